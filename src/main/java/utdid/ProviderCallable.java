/*
 * Loads data through the device's RomInfo on a background thread, resolving that RomInfo only once
 * and caching it on AppLog.
 */
package utdid;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

import device.AppLog;
import device.RomInfo;

import app.util.SystemUtils;

public final class ProviderCallable implements Callable {
   public final Context context;

   public ProviderCallable(Context context) {
      this.context = context;
   }

   @Override
   public Object call() {
      // Holding the AppLog lock makes concurrent callers wait while the RomInfo is resolved and
      // loaded. A null context throws RuntimeException, and a main-thread call throws
      // IllegalStateException.
      synchronized (AppLog.class) {
         if (context == null) {
            throw new RuntimeException("Context is null");
         }
         if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
         }
         // Lazily resolve the provider once
         if (AppLog.romInfo == null && !AppLog.initialized) {
            synchronized (AppLog.class) {
               if (AppLog.romInfo == null && !AppLog.initialized) {
                  AppLog.romInfo = SystemUtils.getRomInfo();
                  AppLog.initialized = true;
               }
            }
         }
         RomInfo romInfo = AppLog.romInfo;
         if (romInfo != null) {
            try {
               return romInfo.load(context);
            } catch (Exception e) {
               return null;
            }
         }
         return null;
      }
   }
}
