/*
 * Robolectric tests for the device-id getters. The first test calls UtdidGetter twice and clears
 * DeviceInfoStore's cached instance before each call. It expects the same value both times, and
 * one that differs from the all-f literal, so the second value does not come from that instance.
 * The second test checks that ProviderCallable rejects a call on the main thread but returns the
 * ANDROID_ID set in Settings when run on another thread.
 */
package utdid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;

import identity.DeviceInfoStore;
import trace.TraceContext;

@RunWith(RobolectricTestRunner.class)
public class UtdidGetterTest {

    @Test
    public void utdidIsMadeOnceAndKept() {
        DeviceInfoStore.instance = null;
        Context context = RuntimeEnvironment.getApplication();

        Object first = new UtdidGetter(new TraceContext(), context).call();
        DeviceInfoStore.instance = null;
        Object second = new UtdidGetter(new TraceContext(), context).call();

        assertNotEquals("ffffffffffffffffffffffff", first);
        assertEquals(first, second);
    }

    @Test
    public void romIdIsReadOffTheMainThreadOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        ProviderCallable callable = new ProviderCallable(context);

        // Robolectric runs the test body on the main thread, so a direct call counts as a
        // main-thread read.
        assertThrows(IllegalStateException.class, callable::call);
        FutureTask<Object> background = new FutureTask<>(callable);
        new Thread(background).start();
        // FutureTask.get blocks until the background thread ends, and it rethrows any failure
        // wrapped in ExecutionException.
        assertEquals("a1b2", background.get());
    }
}
