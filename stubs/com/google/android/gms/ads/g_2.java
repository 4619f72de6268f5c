// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

import android.content.Context;

/** An ad size, in density-independent pixels. */
public class g_2 {
    final int widthDp;
    final int heightDp;

    g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Anchored adaptive banner for the given width: 50 dp high per 320 dp of width, 50 to 90 dp. */
    public static g_2 c(Context context, int widthDp) {
        return new g_2(widthDp, Math.max(50, Math.min(90, Math.round(widthDp * 50f / 320f))));
    }

    /** Height in pixels for the screen's density. */
    public int b(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    int widthPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }
}
