package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One call-log entry read from the call-log provider, selectable in the backup list.
 */
public class CallLogInfo extends SelBean {

    /** The cached contact name; may be null. */
    public String name;
    public String number;
    /** Formatted as "yyyy-MM-dd HH:mm:ss". */
    public String date;
    /** In seconds. */
    public int duration;
    /** CallLog.Calls.TYPE: incoming, outgoing, missed, ... */
    public int type;

    public CallLogInfo(String name, String number, String date, int duration, int type) {
        this.name = name;
        this.number = number;
        this.date = date;
        this.duration = duration;
        this.type = type;
    }
}
