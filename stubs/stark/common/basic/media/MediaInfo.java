/*
 * Stand-in for the vendor framework's MediaInfo (not served): one media-store file that a list can
 * select.
 */
package stark.common.basic.media;

import stark.common.basic.bean.SelBean;

public class MediaInfo extends SelBean {

    private final String uri;
    private final String name;
    private final String path;
    private final long size;
    private final long duration;

    public MediaInfo(String uri, String name, String path, long size, long duration) {
        this.uri = uri;
        this.name = name;
        this.path = path;
        this.size = size;
        this.duration = duration;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    /** In milliseconds; 0 for files that do not play. */
    public long getDuration() {
        return duration;
    }
}
