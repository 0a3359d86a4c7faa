/*
 * Opens the category screen from the Calendar page's second category and checks its grid, banner,
 * tab highlight and first item. It then switches to the third category, loads a further page and
 * refreshes back to the first page. A second test points the app at the server whose lists hold at
 * most two items, and checks how that short answer is split between banner and grid.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import flc.ast.activity.CalMoreActivity;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CalMoreActivityTest extends AppTest {

    /**
     * These follow the screen's tab order; assertHighlighted indexes them from 0.
     */
    private static final int[] TABS = {R.id.tvCalMoreText1, R.id.tvCalMoreText2, R.id.tvCalMoreText3, R.id.tvCalMoreText4};

    @Test
    public void opensOnItsCategoryAndSwitchesAndPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        view(home, R.id.tvHomeCalendar).performClick();
        idle(50);
        view(home, R.id.ivCalKind2).performClick();
        CalMoreActivity more = started(home, CalMoreActivity.class);
        RecyclerView list = view(more, R.id.rvList);
        Banner banner = view(more, R.id.bannerView);
        // The answer arrives on a pooled thread and is posted to the main looper, so this polls
        // until the grid holds nine items and the banner has an adapter.
        waitFor(() -> count(list) == 9 && banner.getAdapter() != null);
        // Index 1 is the second tab, matching the category tapped through ivCalKind2.
        assertHighlighted(more, 1);
        assertEquals(3, banner.getRealCount());
        // the second category's tag turns the pool by 21 items: the grid starts at the tenth
        clickItem(list, 0);
        assertEquals("Seven Bridges", details(more));

        view(more, R.id.tvCalMoreText3).performClick();
        // Also waits for the first name to change, so the old list of nine is not taken for the
        // new one.
        waitFor(() -> count(list) == 9 && "Autumn Letters".equals(name(list, 0)));
        assertHighlighted(more, 2);

        SmartRefreshLayout refresh = view(more, R.id.refreshLayout);
        // Calls the load-more listener directly, reached through pull. The next page adds three
        // items (9 + 3 = 12), and position 9 is the first item of that page.
        pull(refresh).onLoadMore(refresh);
        waitFor(() -> count(list) == 12);
        assertEquals("The Last Orchard", name(list, 9));
        // A refresh replaces the list with the first page, so the count falls back from 12 to 9.
        pull(refresh).onRefresh(refresh);
        waitFor(() -> count(list) == 9);
    }

    @Test
    public void putsAShortAnswerInTheBanner() throws Exception {
        // startServer resets the property before each test, so this only affects the current test.
        System.setProperty("stk.host", shortHost);
        // The screen is built without being opened from another one, so the static kind is set
        // directly; 1 selects the first category.
        CalMoreActivity.kind = 1;
        CalMoreActivity more = Robolectric.buildActivity(CalMoreActivity.class).setup().get();
        Banner banner = view(more, R.id.bannerView);
        waitFor(() -> banner.getAdapter() != null);
        // The two items fill the banner and leave the grid empty, so the banner takes items before
        // the grid gets any.
        assertEquals(2, banner.getRealCount());
        assertEquals(0, count(view(more, R.id.rvList)));
    }

    /**
     * Checks that the tab at the given index is white and the other three are #282828.
     */
    private static void assertHighlighted(CalMoreActivity more, int tab) {
        for (int i = 0; i < 4; i++) {
            assertEquals(i == tab ? Color.WHITE : Color.parseColor("#282828"), ((TextView) view(more, TABS[i])).getCurrentTextColor());
        }
    }
}
