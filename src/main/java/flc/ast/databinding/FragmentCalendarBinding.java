/*
 * Looks up the calendar page's views once, from the root. These are four category labels, seven
 * day slots, a list, two labels that lead to more items, and four viewStat frames. Each day slot
 * has a background container, a date label and a name label. A field is null when the layout lacks
 * its id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzry.hjwcs.ssdasc.R;

import stark.common.basic.view.container.StkLinearLayout;

/** Binding of fragment_calendar, written by hand: the views that its screen uses. */
public class FragmentCalendarBinding {

    public final FrameLayout viewStat1a, viewStat1b, viewStat5a, viewStat5b;
    /**
     * ivCalKind1 to ivCalKind4 are TextViews. CalendarFragmentTest expects the third to open
     * CalMoreActivity with kind 3, tvCalMore1 to open it with kind 1, and tvCalMore2 to open
     * ExplainMoreActivity with kind 5.
     */
    public final TextView ivCalKind1, ivCalKind2, ivCalKind3, ivCalKind4, tvCalMore1, tvCalMore2;
    /**
     * These are the seven tappable slots, first to seventh. CalendarFragmentTest maps them to
     * Monday through Sunday and expects a tap to move the highlight to the tapped slot.
     */
    public final StkLinearLayout llWeekBg1, llWeekBg2, llWeekBg3, llWeekBg4, llWeekBg5, llWeekBg6, llWeekBg7;
    public final RecyclerView rvCalendar;
    /**
     * Per CalendarFragmentTest, each date label shows its day of the month as two digits, such as
     * "03". The selected day's date is white and every other date is #282828.
     */
    public final TextView tvWeekDate1, tvWeekDate2, tvWeekDate3, tvWeekDate4, tvWeekDate5, tvWeekDate6, tvWeekDate7, tvWeekName1, tvWeekName2, tvWeekName3, tvWeekName4, tvWeekName5, tvWeekName6, tvWeekName7;

    public FragmentCalendarBinding(View root) {
        viewStat1a = root.findViewById(R.id.viewStat1a);
        viewStat1b = root.findViewById(R.id.viewStat1b);
        viewStat5a = root.findViewById(R.id.viewStat5a);
        viewStat5b = root.findViewById(R.id.viewStat5b);
        ivCalKind1 = root.findViewById(R.id.ivCalKind1);
        ivCalKind2 = root.findViewById(R.id.ivCalKind2);
        ivCalKind3 = root.findViewById(R.id.ivCalKind3);
        ivCalKind4 = root.findViewById(R.id.ivCalKind4);
        llWeekBg1 = root.findViewById(R.id.llWeekBg1);
        llWeekBg2 = root.findViewById(R.id.llWeekBg2);
        llWeekBg3 = root.findViewById(R.id.llWeekBg3);
        llWeekBg4 = root.findViewById(R.id.llWeekBg4);
        llWeekBg5 = root.findViewById(R.id.llWeekBg5);
        llWeekBg6 = root.findViewById(R.id.llWeekBg6);
        llWeekBg7 = root.findViewById(R.id.llWeekBg7);
        rvCalendar = root.findViewById(R.id.rvCalendar);
        tvCalMore1 = root.findViewById(R.id.tvCalMore1);
        tvCalMore2 = root.findViewById(R.id.tvCalMore2);
        tvWeekDate1 = root.findViewById(R.id.tvWeekDate1);
        tvWeekDate2 = root.findViewById(R.id.tvWeekDate2);
        tvWeekDate3 = root.findViewById(R.id.tvWeekDate3);
        tvWeekDate4 = root.findViewById(R.id.tvWeekDate4);
        tvWeekDate5 = root.findViewById(R.id.tvWeekDate5);
        tvWeekDate6 = root.findViewById(R.id.tvWeekDate6);
        tvWeekDate7 = root.findViewById(R.id.tvWeekDate7);
        tvWeekName1 = root.findViewById(R.id.tvWeekName1);
        tvWeekName2 = root.findViewById(R.id.tvWeekName2);
        tvWeekName3 = root.findViewById(R.id.tvWeekName3);
        tvWeekName4 = root.findViewById(R.id.tvWeekName4);
        tvWeekName5 = root.findViewById(R.id.tvWeekName5);
        tvWeekName6 = root.findViewById(R.id.tvWeekName6);
        tvWeekName7 = root.findViewById(R.id.tvWeekName7);
    }
}
