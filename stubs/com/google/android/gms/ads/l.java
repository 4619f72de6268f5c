// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

/** Callback of a full-screen ad's show; each does nothing by itself. */
public abstract class l {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(a adError) {}
    public void onAdShowedFullScreenContent() {}
    public void onAdImpression() {}
}
