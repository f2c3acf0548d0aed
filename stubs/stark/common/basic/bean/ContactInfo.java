/*
 * Stand-in for the vendor framework's ContactInfo (not served): one name and phone number of the
 * phone's contacts that a list can select.
 */
package stark.common.basic.bean;

public class ContactInfo extends SelBean {

    private final String name;
    private final String phone;

    public ContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
