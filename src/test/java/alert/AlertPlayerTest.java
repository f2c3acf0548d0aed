/*
 * Checks that AlertPlayer with vibrate set starts the device vibrator, read through Robolectric's
 * shadow of the vibrator service.
 */
package alert;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlertPlayerTest {

    @Test
    public void alertVibrates() {
        Context context = RuntimeEnvironment.getApplication();
        AlertPlayer player = new AlertPlayer(context);
        player.vibrate = true;

        player.playAndVibrate();

        // The shadow reports vibrating only after a vibration was started.
        assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
