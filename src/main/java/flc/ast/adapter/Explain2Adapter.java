/*
 * Binds resource items to item_explain2 rows. Glide loads each item's thumbnail address, and its
 * name and description are set as text. The StkResMovieExtra2 part of the item is not read here;
 * only the common fields are used.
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

/** A wide cover with the item's name and description, for the two-column lists. */
public class Explain2Adapter extends BaseQuickAdapter<StkResBeanExtraData<StkResMovieExtra2>, BaseViewHolder> {

    public Explain2Adapter() {
        super(R.layout.item_explain2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StkResBeanExtraData<StkResMovieExtra2> item) {
        Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivExplain2ItemImg));
        helper.setText(R.id.tvExplain2ItemName, item.getName());
        helper.setText(R.id.tvExplain2ItemDesc, item.getDesc());
    }
}
