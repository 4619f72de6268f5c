// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads.j0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.a;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.q;

/** A rewarded ad, shown as a plain dialog that can be watched to the end or closed early. */
public class c_2 {
    private final String adUnitId;
    private l callback;

    private c_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad; the request answers it. */
    public static void b(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        request.answer(adUnitId, () -> loadCallback.b(new c_2(adUnitId)), loadCallback::a);
    }

    public void c(l callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad; watching it to the end earns the reward before the dialog closes. A finishing
     * activity can't show it.
     */
    public void d(Activity activity, q rewardListener) {
        if (activity.isFinishing()) {
            // An unset callback throws here; the SDK treats it as optional.
            callback.onAdFailedToShowFullScreenContent(new a(0, "The activity is finishing"));
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Rewarded ad " + adUnitId)
                .setPositiveButton("Watch to the end", (dialog, which) -> rewardListener.a(new b_2()))
                .setNegativeButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent())
                .show();
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
    }
}
