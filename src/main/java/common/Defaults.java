package common;

/**
 * Shared default target of CallbackHandler mode 20.
 */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
