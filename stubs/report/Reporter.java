// Stand-in for the device-id SDK's error reporter; nothing is sent, the event is logged.
package report;

import android.util.Log;

import trace.TraceContext;

public final class Reporter {
    public static void report(TraceContext context, String module, String event, String detail) {
        Log.w("Reporter", module + " " + event + " " + detail);
    }
}
