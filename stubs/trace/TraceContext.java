// Stand-in for the device-id SDK's report context; nothing is read from it.
package trace;

public class TraceContext {
}
