// Stand-in for the pay SDK's shared main-thread handler, made on first use.
package ad.listener;

import android.os.Handler;

public final class HandlerHolder {
    public static Handler handler;
}
