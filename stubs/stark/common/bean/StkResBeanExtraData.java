// Stand-in for the maker's resource bean (not served by any registry): the fields the resource server answers with.
package stark.common.bean;

import java.util.List;

public class StkResBeanExtraData<T> {

    private int id;
    private String name;
    private String thumbUrl;
    private String actor;
    private List<String> tagNameList;
    private String desc;
    private String url;
    private T extraData;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getActor() {
        return actor;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public T getExtraData() {
        return extraData;
    }
}
