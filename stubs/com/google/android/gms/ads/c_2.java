// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

/** Listener of a banner's events; each does nothing by itself. */
public abstract class c_2 {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
    public void onAdFailedToLoad(m error) {}
}
