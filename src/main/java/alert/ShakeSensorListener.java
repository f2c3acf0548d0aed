/*
 * Receives sensor events and handles at most one per 200 ms window, recording that event's time
 * and, when a listener is set, reading the event's first value.
 */
package alert;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.king.zxing.manager.AmbientLightManager;

public final class ShakeSensorListener implements SensorEventListener {
    public AmbientLightManager.OnLightSensorEventListener listener;
    /**
     * Wall-clock time in milliseconds of the last event that passed the 200 ms check. It starts at
     * 0, so the first event always passes.
     */
    public long lastShakeTime;
    public SensorManager sensorManager;
    public Sensor sensor;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        long currentTime = System.currentTimeMillis();
        // Events closer than 200 ms to the last handled one are skipped
        if (currentTime - this.lastShakeTime >= 200) {
            this.lastShakeTime = currentTime;
            AmbientLightManager.OnLightSensorEventListener currentListener = this.listener;
            if (currentListener != null) {
                float f = event.values[0];
                if (f <= 45.0f) {
                    return;
                } else if (f >= 100.0f) {
                    return;
                } else {
                    return;
                }
            }
            return;
        }
    }
}
