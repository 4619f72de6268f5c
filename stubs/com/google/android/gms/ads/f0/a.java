// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

/** An interstitial ad, shown as a plain dialog. */
public class a {
    private final String adUnitId;
    private l callback;

    private a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: the answer comes later on the main looper, an error for an empty ad unit id. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.a(new m(1, "Missing ad unit id"));
            } else {
                loadCallback.b(new a(adUnitId));
            }
        });
    }

    public void c(l callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad " + adUnitId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent())
                .show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
