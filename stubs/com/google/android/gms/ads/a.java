// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

/** An ad error. */
public class a {
    final int code;
    final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
