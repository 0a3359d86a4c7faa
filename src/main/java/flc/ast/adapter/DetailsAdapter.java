/*
 * Binds a list of image address strings to item_details rows, loading each string with Glide into
 * the row's only image.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzry.hjwcs.ssdasc.R;

/** The video images of the Details screen, one image address each. */
public class DetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailsAdapter() {
        super(R.layout.item_details);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Glide loads the image asynchronously, so a recycled row may briefly show its old image.
        Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.ivDetailsItemImg));
    }
}
