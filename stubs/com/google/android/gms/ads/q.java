// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.j0.b_2;

/** Listener of an earned reward. */
public interface q {
    void a(b_2 rewardItem);
}
