// Stand-in for the Google Mobile Ads SDK: no network and no real ads, only what this project calls.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/** An ad request. */
public class f_2 {
    /** Network extras, keyed by the adapter class they are meant for. */
    final Map<Class<?>, Bundle> networkExtras;

    f_2(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /** Answers a load later on the main looper: an error for an empty ad unit id, else success. */
    public void answer(String adUnitId, Runnable onLoaded, Consumer<m> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty id fails here; SDK loads also fail on network errors or no fill.
            if (TextUtils.isEmpty(adUnitId)) {
                onFailed.accept(new m(1, "Missing ad unit id"));
            } else {
                onLoaded.run();
            }
        });
    }

    /** Builder of a request. */
    public static class a {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public a b(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public f_2 c() {
            return new f_2(networkExtras);
        }
    }
}
