/*
 * Stand-in for the vendor framework's selectable bean (not served): an item a list can select.
 */
package stark.common.basic.bean;

public class SelBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
