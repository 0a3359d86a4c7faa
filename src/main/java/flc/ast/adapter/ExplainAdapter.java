/*
 * Binds resource items to item_explain rows, with the thumbnail loaded by Glide and the name set
 * as text. The public showTag field decides, for the whole adapter, whether the label holding the
 * first tag name stays visible.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResMovieExtra2;

import gzry.hjwcs.ssdasc.R;

import stark.common.bean.StkResBeanExtraData;

/** A cover with its name; with showTag set, the item's first tag name is shown on the cover too. */
public class ExplainAdapter extends BaseQuickAdapter<StkResBeanExtraData<StkResMovieExtra2>, BaseViewHolder> {

    /**
     * Read on every bind, so set it before the list is filled; rows already shown keep their old
     * visibility until they are bound again.
     */
    public boolean showTag;

    public ExplainAdapter() {
        super(R.layout.item_explain);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<StkResMovieExtra2> item) {
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivExplainItemImg));
        helper.setText(R.id.tvExplainItemName, item.getName());
        // The tag text is set even when the label is hidden, so every item needs at least one tag
        // name: get(0) on an empty list throws IndexOutOfBoundsException.
        helper.setText(R.id.tvExplainItemTag, item.getTagNameList().get(0));
        helper.setGone(R.id.tvExplainItemTag, !showTag);
    }
}
