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

    public final FrameLayout a;
    public final View b;
    public final Banner c;
    public final SmartRefreshLayout d;
    public final RecyclerView e;
    public final TextView f, g, h, i;

    public ActivityCalMoreBinding(View root) {
        a = root.findViewById(R.id.viewStat1);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.bannerView);
        d = root.findViewById(R.id.refreshLayout);
        e = root.findViewById(R.id.rvList);
        f = root.findViewById(R.id.tvCalMoreText1);
        g = root.findViewById(R.id.tvCalMoreText2);
        h = root.findViewById(R.id.tvCalMoreText3);
        i = root.findViewById(R.id.tvCalMoreText4);
    }
}
