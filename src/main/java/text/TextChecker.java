package text;

/**
 * Null-safe emptiness check for strings.
 */
public final class TextChecker {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
