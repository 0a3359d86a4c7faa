package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gzry.hjwcs.ssdasc.R;

import stark.common.basic.view.container.StkLinearLayout;

/** Binding of fragment_calendar, written by hand: the views that its screen uses. */
public class FragmentCalendarBinding {

    public final FrameLayout a, b, c, d;
    public final TextView e, f, g, h, q, r;
    public final StkLinearLayout i, j, k, l, m, n, o;
    public final RecyclerView p;
    /** s to y: the day numbers, Monday to Sunday; z and A to F: the weekday names. */
    public final TextView s, t, u, v, w, x, y, z, A, B, C, D, E, F;

    public FragmentCalendarBinding(View root) {
        a = root.findViewById(R.id.viewStat1a);
        b = root.findViewById(R.id.viewStat1b);
        c = root.findViewById(R.id.viewStat5a);
        d = root.findViewById(R.id.viewStat5b);
        e = root.findViewById(R.id.ivCalKind1);
        f = root.findViewById(R.id.ivCalKind2);
        g = root.findViewById(R.id.ivCalKind3);
        h = root.findViewById(R.id.ivCalKind4);
        i = root.findViewById(R.id.llWeekBg1);
        j = root.findViewById(R.id.llWeekBg2);
        k = root.findViewById(R.id.llWeekBg3);
        l = root.findViewById(R.id.llWeekBg4);
        m = root.findViewById(R.id.llWeekBg5);
        n = root.findViewById(R.id.llWeekBg6);
        o = root.findViewById(R.id.llWeekBg7);
        p = root.findViewById(R.id.rvCalendar);
        q = root.findViewById(R.id.tvCalMore1);
        r = root.findViewById(R.id.tvCalMore2);
        s = root.findViewById(R.id.tvWeekDate1);
        t = root.findViewById(R.id.tvWeekDate2);
        u = root.findViewById(R.id.tvWeekDate3);
        v = root.findViewById(R.id.tvWeekDate4);
        w = root.findViewById(R.id.tvWeekDate5);
        x = root.findViewById(R.id.tvWeekDate6);
        y = root.findViewById(R.id.tvWeekDate7);
        z = root.findViewById(R.id.tvWeekName1);
        A = root.findViewById(R.id.tvWeekName2);
        B = root.findViewById(R.id.tvWeekName3);
        C = root.findViewById(R.id.tvWeekName4);
        D = root.findViewById(R.id.tvWeekName5);
        E = root.findViewById(R.id.tvWeekName6);
        F = root.findViewById(R.id.tvWeekName7);
    }
}
