package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import gzry.hjwcs.ssdasc.R;

/** Binding of activity_home, written by hand: the views that its screen uses. */
public class ActivityHomeBinding {

    public final TextView tvHomeExplain, tvHomeCalendar, tvHomeGame;

    public ActivityHomeBinding(View root) {
        tvHomeExplain = root.findViewById(R.id.tvHomeExplain);
        tvHomeCalendar = root.findViewById(R.id.tvHomeCalendar);
        tvHomeGame = root.findViewById(R.id.tvHomeGame);
    }
}
