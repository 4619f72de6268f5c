// Stand-in for the Play in-app review library: it asks the PackageManager for the store app, shows no flow.
package e.c.a.b.a.a;

import android.os.Handler;
import android.os.Looper;

/** The outcome of a request, handed to completion listeners on the main looper. */
public class Task<T> {
    private final boolean successful;
    private final T result;

    Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public interface Listener<T> {
        void a(Task<T> task);
    }

    /** Adds a completion listener. */
    public Task<T> b(Listener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** Whether the request succeeded. */
    public boolean m() {
        return successful;
    }

    /** The result of a successful request. */
    public T j() {
        // A failed task gives null here; the library throws.
        return result;
    }
}
