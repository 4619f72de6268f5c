/*
 * Loads and shows rewarded video ads and tells native code, when the ad closes, whether the
 * listener passed to the show call fired during that viewing. setActivity starts the first load.
 * Each dismissal or failed show drops the used ad and starts the next load, so an ad is normally
 * pending for the following request. _is_complete is reset at each show and set by that listener,
 * and the dismissal callback reads it to choose between the two close notifications.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j0.b_2;
import com.google.android.gms.ads.j0.c_2;
import com.google.android.gms.ads.j0.d_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;

public class ADRewardVideoView extends l {
    private static Activity _activity = null;
    private boolean _is_complete = false;

    private c_2 _rewardVideo = null;

    // 成功
    public static native void onRewardVideoSuccess();
    // 奖励
    public static native void onRewardVideoCloseComplete();
    // 关闭
    public static native void onRewardVideoClose();

    public void loaderAdmob() {
        Bundle extras = new Bundle();
        // The Bundle carrying this flag goes into the request builder together with
        // AdMobAdapter.class before the request is built.
        extras.putBoolean("_noRefresh", true);
        f_2 adRequest = new f_2.a()
                .b( AdMobAdapter.class, extras)
                .c();

        c_2.b(_activity, ADConfig.ad_admob_rewardVideoID, adRequest,  new d_2() {
            @Override
            public void b(c_2 rewardVideo) {
                _rewardVideo = rewardVideo;

                Log.i("Ads_rewardvideo", "Admob RewardedVideo Succress");

                ADRewardVideoView.onRewardVideoSuccess();
            }

            @Override
            public void a(m adError) {
                _rewardVideo = null;

                Log.i("Ads_rewardvideo", "Admob RewardedVideo Fail");
            }
        });
    }

    public void showRewardVideo() {
        if (this._rewardVideo == null) {
            this.loaderAdmob();

            return;
        }

        // Reset before each show so that a reward from an earlier viewing cannot mark this one
        // complete.
        _is_complete = false;

        this._rewardVideo.c(this);

        // The anonymous q listener's a sets the flag, which is read only when the ad is dismissed.
        this._rewardVideo.d(_activity, new q() {
            @Override
            public void a(b_2 rewardItem) {
                _is_complete = true;
            }
        });
    }

    public void setActivity(Activity act) {
        _activity = act;

        this.loaderAdmob();
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Ads_rewardvideo", "The ad was dismissed.");
        _rewardVideo = null;

        this.loaderAdmob();

        // Example: a viewing during which the listener's a ran leaves the flag true, and native
        // code gets onRewardVideoCloseComplete; a viewing where it never ran leaves the flag
        // false, and native code gets onRewardVideoClose.
        if (_is_complete) {
            ADRewardVideoView.onRewardVideoCloseComplete();
        } else {
            ADRewardVideoView.onRewardVideoClose();
        }
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(a adError) {
        Log.d("Ads_rewardvideo","The ad failed to show.");
        // The ad can't be shown again: drop it, start a new load and tell native code it closed.
        _rewardVideo = null;

        this.loaderAdmob();

        ADRewardVideoView.onRewardVideoClose();
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ads_rewardvideo", "The ad was shown.");
    }

    /**
     * Called when an impression is recorded for the ad.
     */
    @Override
    public void onAdImpression() {
        Log.d("Ads_rewardvideo", "The ad was impression.");
    }
}
