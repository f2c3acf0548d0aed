// Stand-in for the vendor content API's resource (an article): id, title, thumbnail address and
// HTML content, plus the list's selection mark, which is not stored. Two beans with one id are the
// same article.
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {
    private int id;
    private String name;
    private String thumbUrl;
    private String content;
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StkResBean && ((StkResBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
