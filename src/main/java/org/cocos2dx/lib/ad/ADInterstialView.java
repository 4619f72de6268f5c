/*
 * Loads and shows one interstitial ad at a time, keeping the loaded ad in _interstitial until it
 * is shown. Loading starts only from addAdmob or from a show request that finds nothing cached. A
 * successful load stores the ad and notifies native code, and a failed one leaves the field null.
 * When the ad is dismissed or fails to show, the field is cleared, so the next request loads a new
 * ad.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.f0.a;
import com.google.android.gms.ads.f0.b_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class ADInterstialView extends l {
    private static Activity _activity = null;

    private a _interstitial = null;

    // 成功
    public static native void onInterstialSuccess();

    private void loaderAdmob() {
        f_2 adRequest = new f_2.a().c();

        // In the anonymous listener, b caches the loaded ad before onInterstialSuccess runs, and a
        // clears the field.
        a.b(_activity, ADConfig.ad_admob_interstitialID, adRequest, new b_2() {
            @Override
            public void b(a ad) {
                _interstitial = ad;

                ADInterstialView.onInterstialSuccess();

                Log.i("Ads_interstitial", "Admob Interstitial Success");
            }

            @Override
            public void a(m adError) {
                _interstitial = null;

                Log.i("Ads_interstitial", "Admob Interstitial Fail");
            }
        });
    }

    public void addAdmob() {
        if (this._interstitial == null) {
            this.loaderAdmob();
        }
    }

    public void showAdmob() {
        // With nothing cached, the request only starts a load and returns, so nothing is shown on
        // this call; a later call shows the ad once it has loaded.
        if (this._interstitial == null) {
            this.loaderAdmob();

            return;
        }

        this._interstitial.c(this);
        this._interstitial.e(_activity);
    }

    public void setActivity(Activity act) {
        _activity = act;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("Ads_interstitial", "The ad was dismissed.");
        _interstitial = null;
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.a adError) {
        Log.d("Ads_interstitial","The ad failed to show.");
        // The ad can't be shown again, so it is cleared as after a dismissal.
        _interstitial = null;
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("Ads_interstitial", "The ad was shown.");
    }

    /**
     * Called when an impression is recorded for the ad.
     */
    @Override
    public void onAdImpression() {
        Log.d("Ads_interstitial", "The ad was impression.");
    }
}
