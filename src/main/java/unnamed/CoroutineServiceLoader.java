/*
 * Supplies each Android coroutine service as a one-element iterator holding a freshly built
 * instance, and turns any failure while building it into ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

// Supplies the coroutine service implementations directly instead of scanning META-INF/services.
public final class CoroutineServiceLoader {
    /**
     * Each call builds a new handler, so separate calls never share an instance.
     */
    public static Iterator loadExceptionPreHandlers() {
        try {
            return Arrays.asList(new AndroidExceptionPreHandler()).iterator();
        } catch (Throwable e) {
            // Catching Throwable rather than Exception also wraps Errors from construction,
            // keeping the original as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new AndroidDispatcherFactory()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
