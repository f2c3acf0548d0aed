package text;

import android.widget.TextView;

import java.util.Locale;

/**
 * Builds the short texts of the list screens: the select-all label with its count and a length as
 * minutes and seconds.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Shows prefix, count and suffix as one text, e.g. "全选（" 3 "）" gives "全选（3）". */
    public static void setSelectCountText(String prefix, int count, String suffix, TextView view) {
        view.setText(prefix + count + suffix);
    }

    /**
     * Minutes and seconds of a length, whatever the time zone; an hour or more drops its hours, as
     * the lists show no hour part. 65,000 ms gives "01:05".
     */
    public static String formatDuration(long millis) {
        return String.format(Locale.getDefault(), "%02d:%02d", millis / 60000 % 60, millis / 1000 % 60);
    }
}
