// Stand-in for the vendor framework's switch value; 0 means off.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
