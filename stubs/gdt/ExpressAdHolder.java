// Stand-in for the ad adapter's express ad holder.
package gdt;

public class ExpressAdHolder extends AdSource {
}
