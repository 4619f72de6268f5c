// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;

/** An interstitial ad, shown as a plain dialog. */
public class a {
    private final String adUnitId;
    private l callback;

    private a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad; the request answers it. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        request.answer(adUnitId, () -> loadCallback.b(new a(adUnitId)), loadCallback::a);
    }

    public void c(l callback) {
        this.callback = callback;
    }

    /** Shows the ad; a finishing activity can't show it. */
    public void e(Activity activity) {
        if (activity.isFinishing()) {
            // An unset callback throws here; the SDK treats it as optional.
            callback.onAdFailedToShowFullScreenContent(
                    new com.google.android.gms.ads.a(0, "The activity is finishing"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad " + adUnitId)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent())
                .show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
