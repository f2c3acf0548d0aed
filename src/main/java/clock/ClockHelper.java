package clock;

/**
 * The clock the backup screens take before they stamp a record with the current time.
 */
public final class ClockHelper {
}
