/*
 * Plays Game3Activity's guessing levels through clicks. A wrong option changes nothing, while a
 * right one or the tip shows the answer dialog and raises the stored Level_Game3 value, which
 * bounds how far Next may go. Last stops at the first level with a toast. The static level is set
 * first so a value left by another test does not change where play starts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import flc.ast.activity.Game3Activity;

import gzry.hjwcs.ssdasc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

public class Game3ActivityTest extends AppTest {

    @Test
    public void unlocksLevelsByTheRightAnswer() {
        Game3Activity.level = 0;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        view(home, R.id.tvHomeGame).performClick();
        Game3Activity game = started(home, Game3Activity.class);
        // level 0 shows as Level 1, so the static counts from zero and the title from one.
        assertEquals("Level 1 - guess the play", text(game, R.id.tvLevel));
        assertEquals("River Town", text(game, R.id.tvOptionA));

        click(game, R.id.rlGame3OptionA);
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The value stays 1, which is also the default asked for here, so this shows only that no
        // higher level was stored.
        assertEquals(1, SPUtil.getInt(game, "Level_Game3", 1));

        click(game, R.id.rlGame3OptionB);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Right! The answer: Blue Harbour", ((TextView) dialog.findViewById(R.id.tvDialogRightText)).getText().toString());
        assertEquals(2, SPUtil.getInt(game, "Level_Game3", 1));

        dialog.findViewById(R.id.ivDialogRightNext).performClick();
        idle(600);
        assertFalse(dialog.isShowing());
        assertEquals("Level 2 - guess the play", text(game, R.id.tvLevel));
        assertEquals("Green Valley", text(game, R.id.tvOptionA));

        // Level_Game3 is 2 here, so level 2 is open but not passed: Next past it is refused with a
        // toast, while Next from level 1 further down is let through.
        click(game, R.id.tvGame3Next);
        assertEquals(game.getString(R.string.please_pass_now_level), toast());
        assertEquals("Level 2 - guess the play", text(game, R.id.tvLevel));
        click(game, R.id.tvGame3Last);
        assertEquals("Level 1 - guess the play", text(game, R.id.tvLevel));
        click(game, R.id.tvGame3Last);
        assertEquals(game.getString(R.string.it_is_already_the_first_level), toast());
        click(game, R.id.tvGame3Next);
        assertEquals("Level 2 - guess the play", text(game, R.id.tvLevel));

        click(game, R.id.ivGame3Tip);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The text is read from the earlier dialog object, so this holds only while the screen
        // reuses one dialog.
        assertEquals("Right! The answer: Green Valley", ((TextView) dialog.findViewById(R.id.tvDialogRightText)).getText().toString());
        assertEquals(3, SPUtil.getInt(game, "Level_Game3", 1));

        // a right answer, then leaving at once: no dialog comes up on the closed screen
        dialog.dismiss();
        // performClick rather than click(), so no idle runs before finish and any delayed step of
        // the answer is still pending when the screen closes.
        view(game, R.id.rlGame3OptionA).performClick();
        game.finish();
        idle(600);
        assertFalse(dialog.isShowing());
    }

    /** The text of the last toast, which ToastUtils shows in a view of its own. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Idles after each click so work the click posts, such as the dialog or the next level, runs
     * before the checks.
     */
    private static void click(Game3Activity game, int id) {
        view(game, id).performClick();
        idle(600);
    }
}
