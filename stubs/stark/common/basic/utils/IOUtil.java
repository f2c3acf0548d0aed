/*
 * Stand-in for the vendor framework's IOUtil (not served): closes a stream or socket, ignoring a
 * failure to close.
 */
package stark.common.basic.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtil {

    private IOUtil() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a stream that fails to close.
        }
    }
}
