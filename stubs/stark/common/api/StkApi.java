// Stand-in for the maker's resource API helper (not served by any registry): only the member the app calls.
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {

    /** The paging parameters that a resource list request sends. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
