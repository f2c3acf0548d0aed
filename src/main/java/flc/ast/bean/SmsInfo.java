package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One SMS read from the sms provider, selectable in the backup list.
 */
public class SmsInfo extends SelBean {

    public String address;
    public String body;
    /** Formatted as "yyyy-MM-dd HH:mm:ss". */
    public String date;
    /** The provider's type column: 1 inbox, 2 sent, ... */
    public int type;

    public SmsInfo(String address, String body, String date, int type) {
        this.address = address;
        this.body = body;
        this.date = date;
        this.type = type;
    }
}
