/*
 * Feeds a Banner with resource items, drawing each page as the item's thumbnail loaded through
 * Glide into the holder's image view.
 */
package flc.ast.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.bean.StkResMovieExtra2;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

/** Shows each item's cover in a banner. */
public class MyBannerAdapter extends BannerImageAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    /**
     * Given to Glide; the list itself goes to the base adapter through super.
     */
    private final Context context;

    public MyBannerAdapter(List<StkResBeanExtraData<StkResMovieExtra2>> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBeanExtraData<StkResMovieExtra2> data, int position, int size) {
        // Only the cover is drawn; position and size are not read.
        Glide.with(context).load(data.getThumbUrl()).into(holder.imageView);
    }
}
