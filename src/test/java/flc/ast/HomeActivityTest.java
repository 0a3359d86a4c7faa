/*
 * Walks home's tab bar. It opens on ExplainFragment with that tab selected, the calendar and
 * explain tabs swap both the fragment in flHomeContainer and the selection, and the game tab
 * starts Game3Activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.activity.Game3Activity;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.ExplainFragment;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    @Test
    public void startsOnExplainAndSwitchesTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Fragment transactions commit through the main looper, so idle lets the swap land before
        // the check.
        idle(50);
        assertTrue(shown(home) instanceof ExplainFragment);
        assertTrue(view(home, R.id.tvHomeExplain).isSelected());

        view(home, R.id.tvHomeCalendar).performClick();
        idle(50);
        assertTrue(shown(home) instanceof CalendarFragment);
        assertTrue(view(home, R.id.tvHomeCalendar).isSelected());

        view(home, R.id.tvHomeExplain).performClick();
        idle(50);
        assertTrue(shown(home) instanceof ExplainFragment);

        view(home, R.id.tvHomeGame).performClick();
        // Finding tvLevel shows that the started game screen built its layout.
        assertEquals(R.id.tvLevel, started(home, Game3Activity.class).findViewById(R.id.tvLevel).getId());
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
    }
}
