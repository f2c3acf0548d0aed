/*
 * Stand-in for the vendor framework's AudioBean (not served): one audio file of the media store.
 */
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(String uri, String name, String path, long size, long duration) {
        super(uri, name, path, size, duration);
    }
}
