// Stand-in for a minified helper (not part of the served library): starts a StringBuilder with
// the given text.
package androidx.constraintlayout.core;

public final class a_2 {
    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }
}
