/*
 * Looks up the game screen's views once, from the root. These are the back and tip controls, a
 * level label, a picture, four answer options and the labels tvGame3Last and tvGame3Next. Each
 * option is made of a container, an image and a text. A field is null when the layout lacks its
 * id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import gzry.hjwcs.ssdasc.R;

import stark.common.basic.view.container.StkRelativeLayout;

/** Binding of activity_game3, written by hand: the views that its screen uses. */
public class ActivityGame3Binding {

    public final View ivBack, ivGame3Tip;
    public final FrameLayout viewStat;
    public final TextView tvLevel, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvGame3Last, tvGame3Next;
    /**
     * ivOptionA to ivOptionD pair by letter with tvOptionA to tvOptionD and with the containers
     * below, so code that changes one option must keep all three of its fields in step.
     */
    public final ImageView ivPicture, ivOptionA, ivOptionB, ivOptionC, ivOptionD;
    /**
     * StkRelativeLayout containers, one per option letter, wrapping that option's image and text.
     */
    public final StkRelativeLayout rlGame3OptionA, rlGame3OptionB, rlGame3OptionC, rlGame3OptionD;

    public ActivityGame3Binding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivGame3Tip = root.findViewById(R.id.ivGame3Tip);
        viewStat = root.findViewById(R.id.viewStat);
        tvLevel = root.findViewById(R.id.tvLevel);
        tvOptionA = root.findViewById(R.id.tvOptionA);
        tvOptionB = root.findViewById(R.id.tvOptionB);
        tvOptionC = root.findViewById(R.id.tvOptionC);
        tvOptionD = root.findViewById(R.id.tvOptionD);
        tvGame3Last = root.findViewById(R.id.tvGame3Last);
        tvGame3Next = root.findViewById(R.id.tvGame3Next);
        ivPicture = root.findViewById(R.id.ivPicture);
        ivOptionA = root.findViewById(R.id.ivOptionA);
        ivOptionB = root.findViewById(R.id.ivOptionB);
        ivOptionC = root.findViewById(R.id.ivOptionC);
        ivOptionD = root.findViewById(R.id.ivOptionD);
        rlGame3OptionA = root.findViewById(R.id.rlGame3OptionA);
        rlGame3OptionB = root.findViewById(R.id.rlGame3OptionB);
        rlGame3OptionC = root.findViewById(R.id.rlGame3OptionC);
        rlGame3OptionD = root.findViewById(R.id.rlGame3OptionD);
    }
}
