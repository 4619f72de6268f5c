// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.j0;

/** The reward item given when a rewarded ad is watched to the end. */
public class b_2 {
}
