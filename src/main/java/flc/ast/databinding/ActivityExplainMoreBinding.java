/*
 * Looks up the views of activity_explain_more once, from the root. These are the back control, a
 * subtitle, a banner, a list inside a refresh layout, and two viewStat frames. A field is null
 * when the layout lacks its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import gzry.hjwcs.ssdasc.R;

/** Binding of activity_explain_more, written by hand: the views that its screen uses. */
public class ActivityExplainMoreBinding {

    public final View ivBack;
    public final TextView tvSubtitle;
    public final Banner bannerView;
    public final RecyclerView rvList;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout viewStat1, viewStat5;

    /**
     * findViewById searches the whole inflated tree; if an id occurs twice, the first match found
     * is kept.
     */
    public ActivityExplainMoreBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvSubtitle = root.findViewById(R.id.tvSubtitle);
        bannerView = root.findViewById(R.id.bannerView);
        rvList = root.findViewById(R.id.rvList);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        viewStat1 = root.findViewById(R.id.viewStat1);
        viewStat5 = root.findViewById(R.id.viewStat5);
    }
}
