/*
 * Returns the device's utdid string, creating and caching the shared DeviceInfo on first use.
 */
package utdid;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import identity.DeviceInfo;
import identity.DeviceInfoStore;

import report.Reporter;

import trace.TraceContext;

public final class UtdidGetter implements Callable {
   public final Context context;
   public final TraceContext reporter;

   public UtdidGetter(TraceContext reporter, Context context) {
      this.context = context;
      this.reporter = reporter;
   }

   @Override
   public Object call() {
      try {
         Context context = this.context;
         DeviceInfo info;
         // Creation runs under the store's lock, so only one instance is made. With a null context
         // nothing is cached, and a later call tries again.
         synchronized (DeviceInfoStore.class) {
            info = DeviceInfoStore.instance;
            if (info == null) {
               if (context != null) {
                  info = DeviceInfoStore.create(context);
                  DeviceInfoStore.instance = info;
               } else {
                  info = null;
               }
            }
         }
         // A missing info or an empty utdid yields the fixed fallback string. Any throwable is
         // reported under GetUtdidEx and yields an empty string.
         return info != null && !TextUtils.isEmpty(info.utdid) ? info.utdid : "ffffffffffffffffffffffff";
      } catch (Throwable e) {
         Reporter.report(this.reporter, "third", "GetUtdidEx", e.getClass().getName());
         return "";
      }
   }
}
