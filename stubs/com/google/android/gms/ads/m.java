// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

/** An error while loading an ad. */
public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
