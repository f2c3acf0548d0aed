// Stand-in for an SDK's error sink; the error is logged.
package sysprop;

import android.util.Log;

public final class SystemPropertyReader {
    public static void handleError(Throwable th) {
        Log.w("SystemPropertyReader", th);
    }
}
