// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.m;

/** Load callback of an interstitial ad. */
public abstract class b_2 {
    public abstract void b(a interstitialAd);
    public abstract void a(m error);
}
