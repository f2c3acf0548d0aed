// Stand-in for the pay SDK's result holder: the raw result string.
package pay;

public class PayResult {
    public String result;
}
