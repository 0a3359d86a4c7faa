/*
 * Looks up the views of activity_cal_more once, from the inflated root, and keeps them in final
 * fields. These are the back control, a banner, a refresh layout with its list, four category
 * labels and viewStat1. Each field holds whatever findViewById returns for its id, which is null
 * when the layout lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import gzry.hjwcs.ssdasc.R;

/** Binding of activity_cal_more, written by hand: the views that its screen uses. */
public class ActivityCalMoreBinding {

    public final FrameLayout viewStat1;
    public final View ivBack;
    public final Banner bannerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * These are the four category labels, in order from first to fourth. CalMoreActivityTest
     * expects the chosen one in white and the others in dark grey.
     */
    public final TextView tvCalMoreText1, tvCalMoreText2, tvCalMoreText3, tvCalMoreText4;

    public ActivityCalMoreBinding(View root) {
        viewStat1 = root.findViewById(R.id.viewStat1);
        ivBack = root.findViewById(R.id.ivBack);
        bannerView = root.findViewById(R.id.bannerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvList = root.findViewById(R.id.rvList);
        tvCalMoreText1 = root.findViewById(R.id.tvCalMoreText1);
        tvCalMoreText2 = root.findViewById(R.id.tvCalMoreText2);
        tvCalMoreText3 = root.findViewById(R.id.tvCalMoreText3);
        tvCalMoreText4 = root.findViewById(R.id.tvCalMoreText4);
    }
}
