// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.j0;

import com.google.android.gms.ads.m;

/** Load callback of a rewarded ad. */
public abstract class d_2 {
    public abstract void b(c_2 rewardedAd);
    public abstract void a(m error);
}
