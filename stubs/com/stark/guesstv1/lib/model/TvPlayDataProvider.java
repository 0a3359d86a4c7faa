// Stand-in for the maker's guess-the-TV-play library (not served by any registry): reads the levels
// from the app's assets/guesstv/levels.json.
package com.stark.guesstv1.lib.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TvPlayDataProvider {

    public static List<TvPlayBean> getDataForGuessTvType() {
        return GsonUtils.fromJson(ResourceUtils.readAssets2String("guesstv/levels.json"), new TypeToken<List<TvPlayBean>>() {
        }.getType());
    }
}
