package model;

/**
 * One file the user can tick on the send tabs: type 1 picture, 2 video, 3 audio, 4 other file.
 * Two items are the same file when type and path agree.
 */
public class DocSelectItem {

    private final int type;
    public String uri;
    public String name;
    public long size;
    public String duration;
    public String path;
    public boolean selected;

    public DocSelectItem(int type, String uri, String name, long size, String duration, String path) {
        this.type = type;
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocSelectItem)) {
            return false;
        }
        DocSelectItem other = (DocSelectItem) o;
        return type == other.type && java.util.Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        return 31 * type + (path == null ? 0 : path.hashCode());
    }
}
