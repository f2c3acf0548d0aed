/*
 * Pair of a tell string and its content, the element type of the tellBeanList fields.
 */
package flc.ast.db;

import androidx.annotation.Keep;

@Keep
public class TellBean {

    public String tell;
    public String content;

    public TellBean(String tell, String content) {
        this.tell = tell;
        this.content = content;
    }
}
