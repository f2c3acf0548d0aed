// Stand-in for the QR library's log tag helper.
package logging;

public final class LogHelper {
    public static String getTag() {
        return "AlertPlayer";
    }
}
