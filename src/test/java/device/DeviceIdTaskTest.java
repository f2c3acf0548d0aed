/*
 * Checks that the device id task keeps trying until the provider hands out a usable id and then
 * stores it in shared preferences, with its tasks run on Robolectric's main looper.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.listener.AdListenerAdapter;
import sdkcontext.AppContextHolder;
import sdkcontext.DeviceIdProvider;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTaskTest {

    @Test
    public void taskRetriesUntilTheIdComesThenStoresIt() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("device", Context.MODE_PRIVATE);
        AppContextHolder.current.preferences = prefs;
        DeviceIdProvider provider = AppContextHolder.current.provider;
        // "0" counts as no id yet: running the queued tasks stores nothing.
        provider.deviceId = "0";

        AdListenerAdapter.createWithHandler(new Handler(Looper.getMainLooper())).postTasks();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("device_id"));

        provider.deviceId = "did-42";
        // Advancing the clock by 15 seconds lets a later attempt run and find the new id, which
        // getDeviceId then reads back from the preferences.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        assertEquals("did-42", new AdListenerAdapter(prefs, 24).getDeviceId());
    }
}
