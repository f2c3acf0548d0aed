/*
 * Stand-in for the vendor picture picker's SelectMediaEntity (not served): one picture or video of
 * the media store that a list can tick.
 */
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String uri;
    private final String path;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String uri, String path, long duration) {
        this.uri = uri;
        this.path = path;
        this.duration = duration;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    /** In milliseconds; 0 for pictures. */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
