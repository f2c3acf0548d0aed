package text;

import android.widget.TextView;

/**
 * Builds the short texts of the list screens: the select-all label with its count, and a request
 * address with its tag.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /** Shows prefix, count and suffix as one text, e.g. "全选（" 3 "）" gives "全选（3）". */
    public static void setSelectCountText(String prefix, int count, String suffix, TextView view) {
        view.setText(prefix + count + suffix);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
