/*
 * Reads a device id from the app context's provider and stores it in preferences under
 * "device_id"; while the id is empty or "0" the task re-posts itself on handler every 15 seconds,
 * so handler must be set before run.
 */
package device;

import android.os.Handler;
import android.text.TextUtils;

import sdkcontext.AppContextHolder;

public final class DeviceIdTask implements Runnable {
    public Handler handler;

    @Override
    public final void run() {
        String deviceId = AppContextHolder.current.provider.getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            AppContextHolder.getInstance().preferences.edit().putString("device_id", deviceId).apply();
        } else {
            // No usable id yet, try again later
            handler.postDelayed(this, 15000L);
        }
    }
}
