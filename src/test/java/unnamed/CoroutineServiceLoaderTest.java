/*
 * Checks that CoroutineServiceLoader provides kotlinx.coroutines' Android parts. Its first
 * main-dispatcher factory must build a dispatcher whose tasks run on the main looper. Its first
 * exception pre-handler must be AndroidExceptionPreHandler.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineServiceLoaderTest {
    @Test
    public void mainDispatcherRunsOnMainLooperAndPreHandlerIsAndroids() {
        // next() takes the first factory; it throws if the loader finds none.
        MainDispatcherFactory factory =
                (MainDispatcherFactory) CoroutineServiceLoader.loadDispatcherFactories().next();
        // The factory gets an empty list of all known factories.
        MainCoroutineDispatcher dispatcher = factory.createDispatcher(Collections.emptyList());
        // A holder is needed because the lambda cannot assign a local variable.
        AtomicBoolean ranOnMain = new AtomicBoolean();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE,
                () -> ranOnMain.set(Looper.myLooper() == Looper.getMainLooper()));
        // dispatch only queues the task; idling the main looper runs it, so the flag is set before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranOnMain.get());

        assertTrue(CoroutineServiceLoader.loadExceptionPreHandlers().next()
                instanceof AndroidExceptionPreHandler);
    }
}
