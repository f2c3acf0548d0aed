// Stand-in for the vendor content API's tag: its hashid (the key of its resource list) and name.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
