// Stand-in for the stark resource server's item bean (not served by any registry); written from its callers.
package stark.common.bean;

public class StkResBean {

    private final String name;
    private final String thumbUrl;

    public StkResBean(String name, String thumbUrl) {
        this.name = name;
        this.thumbUrl = thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
