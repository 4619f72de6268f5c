// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.ads.mediation.admob;

/** The AdMob network adapter; its class is the key of a request's network extras. */
public final class AdMobAdapter {
}
