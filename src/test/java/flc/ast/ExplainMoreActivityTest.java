/*
 * Tests ExplainMoreActivity, the list screen behind the look-more links, whose static kind must be
 * set before the activity is built. Kind four shows a banner over a three-column grid that pages
 * through the refresh layout. Kind three hides the banner and uses two columns, and each kind has
 * its own subtitle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import flc.ast.activity.ExplainMoreActivity;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExplainMoreActivityTest extends AppTest {

    @Test
    public void pagesKindFourUnderItsBanner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        view(home, R.id.tvExplainLookMore4).performClick();
        ExplainMoreActivity more = started(home, ExplainMoreActivity.class);
        RecyclerView list = view(more, R.id.rvList);
        SmartRefreshLayout refresh = view(more, R.id.refreshLayout);
        waitFor(() -> count(list) == 9);
        assertEquals(more.getString(R.string.explain_subtitle4), text(more, R.id.tvSubtitle));
        assertEquals(View.VISIBLE, view(more, R.id.bannerView).getVisibility());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("The Long Voyage", name(list, 0));

        // The listener's onLoadMore and onRefresh are called directly in place of the swipe
        // gestures; the second page adds three rows to the nine, starting at index 9.
        pull(refresh).onLoadMore(refresh);
        waitFor(() -> count(list) == 12);
        assertEquals("Seven Bridges", name(list, 9));

        // A refresh replaces the rows rather than adding to them: the count goes back to nine and
        // the first row is the same as before.
        pull(refresh).onRefresh(refresh);
        waitFor(() -> count(list) == 9);
        assertEquals("The Long Voyage", name(list, 0));
    }

    @Test
    public void putsAShortAnswerInKindFoursBanner() throws Exception {
        System.setProperty("stk.host", shortHost);
        ExplainMoreActivity.kind = 4;
        ExplainMoreActivity more = Robolectric.buildActivity(ExplainMoreActivity.class).setup().get();
        Banner banner = view(more, R.id.bannerView);
        waitFor(() -> banner.getAdapter() != null);
        // Under shortHost all of kind four's answer goes to the banner, two items, and none goes
        // to the list.
        assertEquals(2, banner.getRealCount());
        assertEquals(0, count(view(more, R.id.rvList)));
    }

    @Test
    public void kindThreeIsTwoColumns() throws Exception {
        ExplainMoreActivity.kind = 3;
        ExplainMoreActivity more = Robolectric.buildActivity(ExplainMoreActivity.class).setup().get();
        RecyclerView list = view(more, R.id.rvList);
        // Kind three puts ten rows in its list, where kind four, with its banner shown, puts nine.
        waitFor(() -> count(list) == 10);
        assertEquals(more.getString(R.string.explain_subtitle3), text(more, R.id.tvSubtitle));
        assertEquals(View.GONE, view(more, R.id.bannerView).getVisibility());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}
