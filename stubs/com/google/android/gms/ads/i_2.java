// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner view: a plain grey strip of the ad size's dimensions. */
public class i_2 extends View {
    private c_2 listener;
    private String adUnitId;
    private g_2 adSize;

    public i_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize.widthPixels(getContext()), adSize.b(getContext()));
    }

    /** Loads an ad; the request answers it. */
    public void b(f_2 request) {
        // An unset id fails the load here; the SDK throws instead.
        request.answer(adUnitId, listener::onAdLoaded, listener::onAdFailedToLoad);
    }
}
