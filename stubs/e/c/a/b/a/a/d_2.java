// Stand-in for the Play in-app review library: it asks the PackageManager for the store app, shows no flow.
package e.c.a.b.a.a;

import android.content.Context;

/** Factory of the review manager. */
public class d_2 {
    public static c_2 a(Context context) {
        return new c_2(context);
    }
}
