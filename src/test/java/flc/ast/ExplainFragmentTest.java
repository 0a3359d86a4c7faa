/*
 * Checks the home screen's explain page under Robolectric. Its three grids, two banners and three
 * slots fill from the server, and clicks open details screens with the clicked item's name. The
 * third look-more link starts ExplainMoreActivity with kind 3. The other tests point the stk.host
 * property at loopback port 9, where requests fail, or at shortHost, whose smaller answers leave
 * parts empty.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.ExplainMoreActivity;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ExplainFragmentTest extends AppTest {

    @Test
    public void fillsEveryPartFromTheServerAndOpensItsItems() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid1 = view(home, R.id.rvExplain1), grid2 = view(home, R.id.rvExplain2), grid3 = view(home, R.id.rvExplain3);
        Banner banner1 = view(home, R.id.bannerExplain1), banner2 = view(home, R.id.bannerExplain2);
        // One condition covers every part, so the checks below start only once each part holds
        // data; waiting on one grid alone could leave a banner or slot still empty.
        waitFor(() -> count(grid1) == 3 && count(grid2) == 3 && count(grid3) == 3 && banner1.getAdapter() != null
                && banner2.getAdapter() != null && !text(home, R.id.tvExplainName3).isEmpty());
        // each tag serves the pool turned by three items per tag: grid 1 is the second tag, the slots the fourth
        assertEquals("Seven Bridges", text(home, R.id.tvExplainName1));
        assertEquals("The Clockmaker", text(home, R.id.tvExplainName3));
        // getRealCount counts the banner's own items, not the pages it adds for looping.
        assertEquals(3, banner1.getRealCount());
        assertEquals(3, banner2.getRealCount());

        clickItem(grid1, 1);
        assertEquals("Iron Valley", details(home));
        clickItem(grid3, 0);
        assertEquals("The Long Voyage", details(home));
        view(home, R.id.ivExplainImg2).performClick();
        assertEquals("Desert Signal", details(home));
        // The banner's pages sit in the RecyclerView inside its ViewPager2, and getCurrentItem is
        // the pager's position, which is the index that RecyclerView's adapter uses, so this taps
        // the page on screen.
        clickItem((RecyclerView) banner2.getViewPager2().getChildAt(0), banner2.getCurrentItem());
        assertEquals("Autumn Letters", details(home));

        view(home, R.id.tvExplainLookMore3).performClick();
        started(home, ExplainMoreActivity.class);
        assertEquals(3, ExplainMoreActivity.kind);
    }

    @Test
    public void staysUpAndEmptyWithTheServerDown() throws Exception {
        System.setProperty("stk.host", "http://127.0.0.1:9");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The real sleep lets a failing request return; idle then runs any callback posted to the
        // main thread before the checks.
        Thread.sleep(500);
        idle(500);
        assertFalse(home.isFinishing());
        assertEquals(0, count(view(home, R.id.rvExplain1)));
        assertEquals("", text(home, R.id.tvExplainName1));
        assertEquals(null, ((Banner) view(home, R.id.bannerExplain1)).getAdapter());
        view(home, R.id.ivExplainImg1).performClick();
        // With nothing loaded, tapping an image slot must start no activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void showsWhatShortAnswersHold() throws Exception {
        System.setProperty("stk.host", shortHost);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Banner banner2 = view(home, R.id.bannerExplain2);
        waitFor(() -> banner2.getAdapter() != null && !text(home, R.id.tvExplainName2).isEmpty());
        // Two banner items and an empty third grid and slot: each part shows only what the short
        // answer holds.
        assertEquals(2, banner2.getRealCount());
        assertEquals(0, count(view(home, R.id.rvExplain3)));
        assertEquals("", text(home, R.id.tvExplainName3));
        view(home, R.id.ivExplainImg3).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // the second slot's item has a single tag
        view(home, R.id.ivExplainImg2).performClick();
        DetailsActivity details = started(home, DetailsActivity.class);
        assertEquals("The Long Voyage", text(details, R.id.tvDetailsName));
        assertEquals("", text(details, R.id.tvDetailsTag));
    }
}
