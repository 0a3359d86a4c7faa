/*
 * Taps the third item of the Explain page's grid and checks the Details screen's fields.
 * Collecting is then toggled on and off; each time the test checks the icon, the MY_COLL text in
 * SPUtil storage, and that a reopened screen shows the same state. Finally the explain entry
 * should start BaseWebviewActivity with the item's address and name.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.DetailsActivity;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

public class DetailsActivityTest extends AppTest {

    @Test
    public void showsCollectsAndExplainsTheTappedItem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = view(home, R.id.rvExplain2);
        // The grid fills asynchronously, so the test waits for all three items before tapping the
        // third.
        waitFor(() -> count(grid) == 3);
        clickItem(grid, 2);
        DetailsActivity first = started(home, DetailsActivity.class);
        // Waits until the video image list holds its two images, so that every field has been set
        // before it is read.
        waitFor(() -> count(view(first, R.id.rvDetails)) == 2);
        DetailsActivity details = first;
        assertEquals("Northern Lights Diner", text(details, R.id.tvDetailsName));
        assertEquals("Director: Sofia Ruiz", text(details, R.id.tvDetailsDirector));
        assertEquals("2018-09-11", text(details, R.id.tvDetailsDate));
        assertEquals("Comedy", text(details, R.id.tvDetailsTag));
        assertEquals("1", text(details, R.id.tvDetailsNum));
        assertEquals(R.drawable.icon_sc, icon(details));

        view(details, R.id.ivDetailsColl).performClick();
        // Gives the main looper a second of clock time so the collect step has finished before the
        // icon and storage are read.
        idle(1000);
        assertEquals(R.drawable.icon_sc2, icon(details));
        // The collection is stored as JSON text; this item is found by its id, 109.
        assertTrue(SPUtil.getString(details, "MY_COLL", "").contains("\"id\":109"));
        // The new screen gets no intent, yet it should still show item 109 as collected, read back
        // from storage.
        details = reopen();
        assertEquals(R.drawable.icon_sc2, icon(details));

        view(details, R.id.ivDetailsColl).performClick();
        idle(1000);
        assertFalse(SPUtil.getString(details, "MY_COLL", "").contains("\"id\":109"));
        details = reopen();
        assertEquals(R.drawable.icon_sc, icon(details));

        view(details, R.id.tvDetailsExplain).performClick();
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The address is the server host followed by "/explain/" and the item id.
        assertEquals(host + "/explain/109", web.getStringExtra("url"));
        assertEquals("Northern Lights Diner", web.getStringExtra("title"));
    }

    /**
     * Builds a fresh Details screen through its full lifecycle, with no intent.
     */
    private static DetailsActivity reopen() {
        return Robolectric.buildActivity(DetailsActivity.class).setup().get();
    }

    /**
     * Returns the drawable resource the collect icon was created from, read through its
     * Robolectric shadow.
     */
    private static int icon(DetailsActivity details) {
        return shadowOf(((ImageView) view(details, R.id.ivDetailsColl)).getDrawable()).getCreatedFromResId();
    }
}
