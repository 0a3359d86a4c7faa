/*
 * Opens the Calendar page from Home and waits for its list of two items. It checks that the week
 * row shows the current Monday-to-Sunday dates with today highlighted, and that tapping another
 * slot moves the highlight. It then checks which screen, and which static kind, each category
 * label and each label for more items opens.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.CalMoreActivity;
import flc.ast.activity.ExplainMoreActivity;

import gzry.hjwcs.ssdasc.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CalendarFragmentTest extends AppTest {

    /**
     * The seven date labels, Monday first.
     */
    private static final int[] DATES = {R.id.tvWeekDate1, R.id.tvWeekDate2, R.id.tvWeekDate3, R.id.tvWeekDate4,
            R.id.tvWeekDate5, R.id.tvWeekDate6, R.id.tvWeekDate7};
    /**
     * The slot containers that receive the taps, in the same order as DATES.
     */
    private static final int[] SLOTS = {R.id.llWeekBg1, R.id.llWeekBg2, R.id.llWeekBg3, R.id.llWeekBg4,
            R.id.llWeekBg5, R.id.llWeekBg6, R.id.llWeekBg7};

    @Test
    public void showsThisWeekAndMovesTheHighlight() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        view(home, R.id.tvHomeCalendar).performClick();
        idle(50);
        RecyclerView list = view(home, R.id.rvCalendar);
        // The list fills asynchronously, so the test waits until it holds two items before reading
        // the second row's name.
        waitFor(() -> count(list) == 2);
        assertEquals("Quiet Harbour", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvExplain2ItemName)).getText());

        Calendar day = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and adding 5 then taking mod 7 gives
        // Monday = 0 up to Sunday = 6. For Wednesday (4), (4 + 5) % 7 = 2, and the date then steps
        // back two days to Monday.
        int today = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_MONTH, -today);
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            // The day of the month padded to two digits, so the 3rd reads "03".
            assertEquals(String.format("%02d", day.get(Calendar.DAY_OF_MONTH)), text(home, DATES[i]));
            assertEquals(i == today ? Color.WHITE : Color.parseColor("#282828"), ((TextView) view(home, DATES[i])).getCurrentTextColor());
        }

        // Three slots on, wrapping past Sunday: from Saturday (5), (5 + 3) % 7 = 1, which is
        // Tuesday.
        int other = (today + 3) % 7;
        view(home, SLOTS[other]).performClick();
        for (int i = 0; i < 7; i++) {
            assertEquals(i == other ? Color.WHITE : Color.parseColor("#282828"), ((TextView) view(home, DATES[i])).getCurrentTextColor());
        }

        // kind is static and is read after the screen starts, so each check sees the value set by
        // the most recent tap.
        view(home, R.id.ivCalKind3).performClick();
        started(home, CalMoreActivity.class);
        assertEquals(3, CalMoreActivity.kind);
        view(home, R.id.tvCalMore1).performClick();
        started(home, CalMoreActivity.class);
        assertEquals(1, CalMoreActivity.kind);
        view(home, R.id.tvCalMore2).performClick();
        started(home, ExplainMoreActivity.class);
        assertEquals(5, ExplainMoreActivity.kind);
    }
}
