// Stand-in for the Play in-app review library: it asks the PackageManager for the store app, shows no flow.
package e.c.a.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Review manager. */
public class c_2 {
    private final Context context;

    c_2(Context context) {
        this.context = context;
    }

    /** Requests review info: succeeds only when the store app is installed. */
    public Task<b_2> b() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return new Task<>(true, new b_2());
        } catch (PackageManager.NameNotFoundException e) {
            return new Task<>(false, null);
        }
    }

    /** Launches the review flow, which completes. */
    public Task<Void> a(Activity activity, b_2 reviewInfo) {
        return new Task<>(true, null);
    }
}
