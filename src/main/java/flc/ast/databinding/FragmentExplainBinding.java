package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import gzry.hjwcs.ssdasc.R;

/** Binding of fragment_explain, written by hand: the views that its screen uses. */
public class FragmentExplainBinding {

    public final FrameLayout a, b, c, d;
    public final ImageView h, i, j;
    public final Banner k, l;
    public final RecyclerView m, n, o;
    public final TextView p, q, r, s, t, u, v;

    public FragmentExplainBinding(View root) {
        a = root.findViewById(R.id.viewStat1);
        b = root.findViewById(R.id.viewStat5a);
        c = root.findViewById(R.id.viewStat5b);
        d = root.findViewById(R.id.viewStat5c);
        h = root.findViewById(R.id.ivExplainImg1);
        i = root.findViewById(R.id.ivExplainImg2);
        j = root.findViewById(R.id.ivExplainImg3);
        k = root.findViewById(R.id.bannerExplain1);
        l = root.findViewById(R.id.bannerExplain2);
        m = root.findViewById(R.id.rvExplain1);
        n = root.findViewById(R.id.rvExplain2);
        o = root.findViewById(R.id.rvExplain3);
        p = root.findViewById(R.id.tvExplainLookMore1);
        q = root.findViewById(R.id.tvExplainLookMore2);
        r = root.findViewById(R.id.tvExplainLookMore3);
        s = root.findViewById(R.id.tvExplainLookMore4);
        t = root.findViewById(R.id.tvExplainName1);
        u = root.findViewById(R.id.tvExplainName2);
        v = root.findViewById(R.id.tvExplainName3);
    }
}
