package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzry.hjwcs.ssdasc.R;

/** Binding of activity_details, written by hand: the views that its screen uses. */
public class ActivityDetailsBinding {

    public final View a;
    public final ImageView b, c, d;
    public final RecyclerView e;
    public final TextView f, g, h, i, j, k, l;

    public ActivityDetailsBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.ivDetailsBg);
        c = root.findViewById(R.id.ivDetailsColl);
        d = root.findViewById(R.id.ivDetailsCover);
        e = root.findViewById(R.id.rvDetails);
        f = root.findViewById(R.id.tvDetailsDate);
        g = root.findViewById(R.id.tvDetailsDesc);
        h = root.findViewById(R.id.tvDetailsDirector);
        i = root.findViewById(R.id.tvDetailsExplain);
        j = root.findViewById(R.id.tvDetailsTag);
        k = root.findViewById(R.id.tvDetailsName);
        l = root.findViewById(R.id.tvDetailsNum);
    }
}
