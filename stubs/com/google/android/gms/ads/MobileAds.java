// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Entry point of the SDK. */
public class MobileAds {
    /** Initialises the SDK; the listener (never used by this project) is not called. */
    public static void a(Context context, Object listener) {
        // The SDK calls the listener; this stub never does.
        Log.i("MobileAds", "Mobile Ads SDK initialized for " + context.getPackageName());
    }
}
