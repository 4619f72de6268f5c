/*
 * Shows a banner ad at the bottom centre of the activity and reports a successful load to native
 * code through onBannerSuccess. setActivity stores the activity and at once builds, loads and
 * attaches the view, so getAdSize and every later call depend on it having run first. The activity
 * field is static, so every instance and the static size helper share it.
 */
package org.cocos2dx.lib.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.i_2;
import com.google.android.gms.ads.m;

public class ADBannerView extends c_2 {
    private static Activity _activity = null;

    private boolean _is_visible = true;
    private i_2 _admobAdView = null;

    // 广告尺寸
    public static g_2 getAdSize() {
        Display display = _activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float  widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent pixels, truncated: a 1080 px wide screen at density 2.625
        // gives 411.43, so 411 is passed on.
        int adWidth = (int) (widthPixels / density);

        return g_2.c(_activity, adWidth);
    }

    // 成功
    public static native void onBannerSuccess();

    // 加载 Admob 广告
    public void loaderAdView() {
        _admobAdView = new i_2(_activity);
        // This instance is the listener, so onAdLoaded and onAdFailedToLoad below receive the load
        // result.
        _admobAdView.setAdListener(this);
        _admobAdView.setAdUnitId(ADConfig.ad_admob_bannerID);
        _admobAdView.setAdSize(ADBannerView.getAdSize());
        f_2 adRequest = new f_2.a().c();
        _admobAdView.b(adRequest);

        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The view is added alongside the existing content with wrap-content size and
        // bottom-centre gravity, so the current layout is kept.
        _activity.addContentView(_admobAdView, adParams);
    }

    public void setActivity(Activity act) {
        _activity = act;

        this.loaderAdView();
    }

    public void setVisible(boolean visible) {
        _is_visible = visible;

        // The null check covers calls made before loaderAdView has created the view; GONE, unlike
        // INVISIBLE, frees the space the banner took.
        if (_admobAdView != null) {
            _admobAdView.setVisibility( visible ? ViewGroup.VISIBLE : ViewGroup.GONE );
        }
    }

    @Override
    public void onAdClicked() {  }
    @Override
    public void onAdClosed() {  }
    public void onAdLoaded() {
        Log.i("Ads_banner", "Admob Banner Success");

        ADBannerView.onBannerSuccess();
    }
    public void onAdOpened() {  }
    public void onAdFailedToLoad(m error) {
        Log.i("Ads_banner", "Admob Banner Fail");
    }
}
