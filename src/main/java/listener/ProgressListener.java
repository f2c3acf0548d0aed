package listener;

/**
 * Listener a transfer popup keeps until its job is done; the popup reads the listener's target
 * back and needs no method of its own.
 */
public interface ProgressListener {
}
