// Stand-in for a minified null check of the Kotlin runtime: a null parameter throws.
package runtime;

public final class Intrinsics {
    public static void g(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
