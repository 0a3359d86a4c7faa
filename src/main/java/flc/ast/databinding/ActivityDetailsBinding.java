/*
 * Looks up the Details screen's views once, from the root. These are the background and cover
 * images, the collect icon, a list for video images, and text fields for the name, director, date,
 * tag, number, description and an explain entry. A field is null when the layout lacks its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzry.hjwcs.ssdasc.R;

/** Binding of activity_details, written by hand: the views that its screen uses. */
public class ActivityDetailsBinding {

    public final View ivBack;
    /**
     * DetailsActivityTest expects ivDetailsColl to show icon_sc when the item is not in the saved
     * collection and icon_sc2 when it is; tapping it switches between the two.
     */
    public final ImageView ivDetailsBg, ivDetailsColl, ivDetailsCover;
    public final RecyclerView rvDetails;
    /**
     * Per DetailsActivityTest, tapping tvDetailsExplain opens a web screen for the item, and
     * tvDetailsDirector shows the text "Director: " followed by a name.
     */
    public final TextView tvDetailsDate, tvDetailsDesc, tvDetailsDirector, tvDetailsExplain, tvDetailsTag, tvDetailsName, tvDetailsNum;

    public ActivityDetailsBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivDetailsBg = root.findViewById(R.id.ivDetailsBg);
        ivDetailsColl = root.findViewById(R.id.ivDetailsColl);
        ivDetailsCover = root.findViewById(R.id.ivDetailsCover);
        rvDetails = root.findViewById(R.id.rvDetails);
        tvDetailsDate = root.findViewById(R.id.tvDetailsDate);
        tvDetailsDesc = root.findViewById(R.id.tvDetailsDesc);
        tvDetailsDirector = root.findViewById(R.id.tvDetailsDirector);
        tvDetailsExplain = root.findViewById(R.id.tvDetailsExplain);
        tvDetailsTag = root.findViewById(R.id.tvDetailsTag);
        tvDetailsName = root.findViewById(R.id.tvDetailsName);
        tvDetailsNum = root.findViewById(R.id.tvDetailsNum);
    }
}
