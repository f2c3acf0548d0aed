package device;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import sdkcontext.AppContextHolder;
import sdkcontext.DeviceIdProvider;

/**
 * Fetches the device id and stores it; while none is available it reposts itself on handler, which
 * must be set before run.
 */
public final class DeviceIdTask implements Runnable {
    public Handler handler;

    @Override
    public final void run() {
        String deviceId = ((DeviceIdProvider) AppContextHolder.current.provider).getDeviceId();
        // Empty and "0" both count as no id yet.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            ((SharedPreferences) AppContextHolder.getInstance().preferences).edit().putString("device_id", deviceId).apply();
            "[DeviceIdTask] did is ".concat(String.valueOf(deviceId));
        } else {
            // No usable id yet, try again later
            handler.postDelayed(this, 15000L);
        }
    }
}
