/*
 * Looks up the Explain page's views once, from the root. These are two banners, three lists, three
 * images with three name labels, four labels that lead to more items, and four viewStat frames. A
 * field is null when the layout lacks its id.
 */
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

    public final FrameLayout viewStat1, viewStat5a, viewStat5b, viewStat5c;
    public final ImageView ivExplainImg1, ivExplainImg2, ivExplainImg3;
    public final Banner bannerExplain1, bannerExplain2;
    /**
     * DetailsActivityTest waits for rvExplain2 to hold three items, then taps the third to open
     * the Details screen.
     */
    public final RecyclerView rvExplain1, rvExplain2, rvExplain3;
    public final TextView tvExplainLookMore1, tvExplainLookMore2, tvExplainLookMore3, tvExplainLookMore4, tvExplainName1, tvExplainName2, tvExplainName3;

    public FragmentExplainBinding(View root) {
        viewStat1 = root.findViewById(R.id.viewStat1);
        viewStat5a = root.findViewById(R.id.viewStat5a);
        viewStat5b = root.findViewById(R.id.viewStat5b);
        viewStat5c = root.findViewById(R.id.viewStat5c);
        ivExplainImg1 = root.findViewById(R.id.ivExplainImg1);
        ivExplainImg2 = root.findViewById(R.id.ivExplainImg2);
        ivExplainImg3 = root.findViewById(R.id.ivExplainImg3);
        bannerExplain1 = root.findViewById(R.id.bannerExplain1);
        bannerExplain2 = root.findViewById(R.id.bannerExplain2);
        rvExplain1 = root.findViewById(R.id.rvExplain1);
        rvExplain2 = root.findViewById(R.id.rvExplain2);
        rvExplain3 = root.findViewById(R.id.rvExplain3);
        tvExplainLookMore1 = root.findViewById(R.id.tvExplainLookMore1);
        tvExplainLookMore2 = root.findViewById(R.id.tvExplainLookMore2);
        tvExplainLookMore3 = root.findViewById(R.id.tvExplainLookMore3);
        tvExplainLookMore4 = root.findViewById(R.id.tvExplainLookMore4);
        tvExplainName1 = root.findViewById(R.id.tvExplainName1);
        tvExplainName2 = root.findViewById(R.id.tvExplainName2);
        tvExplainName3 = root.findViewById(R.id.tvExplainName3);
    }
}
