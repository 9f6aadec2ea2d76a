/*
 * Drives the dialogue screens under Robolectric. Each test opens a dialogue activity from a row of
 * the dialogues list, then presses Play, Pause, forward and rewind by view id. It checks the toast
 * text, the player's position and state, the seek bar maximum and the list rows. press clicks,
 * runs pending work with idle and returns the newest toast. The player, handler and refresh
 * runnable are read from the activity's fields by name, so renaming mediaPlayer, myHandler or
 * UpdateSongTime in the activities breaks these tests.
 */
package company.rayhon.ru.NemGram;

import static company.rayhon.ru.NemGram.Screens.idle;
import static company.rayhon.ru.NemGram.Screens.itemClick;
import static company.rayhon.ru.NemGram.Screens.open;
import static company.rayhon.ru.NemGram.Screens.rowText;
import static company.rayhon.ru.NemGram.Screens.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A dialogue screen: its lines, its player and the player's bounds. */
@RunWith(RobolectricTestRunner.class)
public class DialoguesTest {
    private Activity dialogues;

    @Before
    public void setUp() throws Exception {
        // Called before any screen is opened, so it comes before every activity that creates a
        // MediaPlayer.
        Screens.registerAudio();
        dialogues = section(3);
    }

    private static String press(Activity a, int button) {
        a.findViewById(button).performClick();
        idle();
        // A press that shows no toast would hand back the previous toast's text, so every button
        // checked here must toast on each press.
        return ShadowToast.getTextOfLatestToast();
    }

    private static MediaPlayer player(Activity a) {
        return ReflectionHelpers.getField(a, "mediaPlayer");
    }

    @Test
    public void dialogueShowsItsLinesAndPlays() {
        Activity a = open(itemClick(dialogues, 2));
        assertEquals("Диалог на немецком с переводом и аудио «Das Konzert» (Концерт)", ((TextView) a.findViewById(R.id.tit)).getText().toString());
        ListView lines = a.findViewById(R.id.list);
        assertTrue(lines.getAdapter().getCount() >= 3);
        assertTrue(rowText(lines, 0, R.id.txt1).startsWith("—"));
        assertFalse(rowText(lines, 0, R.id.txt4).isEmpty());

        assertEquals("Playing", press(a, R.id.button));
        assertTrue(player(a).isPlaying());
        // Play leaves startTime at 0, so forward targets 0 + 5000 and the player lands on 5000.
        assertEquals("(00:05)->", press(a, R.id.button3));
        assertEquals(5000, player(a).getCurrentPosition());
        assertEquals("Paused", press(a, R.id.button2));
        assertFalse(player(a).isPlaying());
        assertTrue(a.findViewById(R.id.button).isEnabled());
        assertFalse(a.findViewById(R.id.button2).isEnabled());
        assertEquals("(00:05)->", press(a, R.id.button3));
        // Pausing keeps the position, so a forward to 10000 and this rewind bring the player back
        // to 5000.
        assertEquals("<-(00:05)", press(a, R.id.button4));
        assertEquals(5000, player(a).getCurrentPosition());
    }

    /** dia1 lasts 11000 ms. */
    @Test
    public void playerBounds() {
        Activity a = open(itemClick(dialogues, 0));
        // Before Play finalTime is 0, and 0 + 5000 <= 0 fails, so forward is refused.
        assertEquals("Error", press(a, R.id.button3));
        press(a, R.id.button);
        assertFalse(a.findViewById(R.id.button).isEnabled());
        assertTrue(a.findViewById(R.id.button2).isEnabled());
        assertEquals("(00:05)->", press(a, R.id.button3));
        // From 5000 the rewind target is 0, which is not above zero, so it is refused.
        assertEquals("Error", press(a, R.id.button4));
        assertEquals("(00:05)->", press(a, R.id.button3));
        // From 10000 the target is 15000, past the 11000 ms track, so it is refused. The next
        // rewind goes from 10000 to 5000.
        assertEquals("Error", press(a, R.id.button3));
        assertEquals("<-(00:05)", press(a, R.id.button4));
        assertEquals(5000, player(a).getCurrentPosition());
    }

    /** Row r plays dia(r + 1), which lasts 11000 + r * 1000 ms. */
    @Test
    public void seekBarGetsTheDurationOnASecondVisit() {
        for (int row = 0; row < 16; row++) {
            for (int visit = 0; visit < 2; visit++) {
                Activity a = open(itemClick(dialogues, row));
                // The second visit passes only because onCreate clears the static oneTimeOnly,
                // which the first visit's Play set to 1. Otherwise setMax is skipped on the new
                // seek bar. Row 3, for example, must report 14000 both times.
                press(a, R.id.button);
                assertEquals(11000 + row * 1000, ((SeekBar) a.findViewById(R.id.seekBar)).getMax());
                a.onBackPressed();
            }
        }
    }

    /** Leaving any dialogue screen after Play ends its seek bar loop and frees its player. */
    @Test
    public void leavingReleasesThePlayer() {
        for (int row = 0; row < 16; row++) {
            ActivityController<? extends Activity> screen = Screens.start(itemClick(dialogues, row));
            Activity a = screen.get();
            press(a, R.id.button);
            MediaPlayer p = player(a);
            a.onBackPressed();
            // destroy runs onDestroy, which removes the UpdateSongTime callbacks and releases the
            // player. The release moves the shadow player to END.
            screen.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
            Handler loop = ReflectionHelpers.getField(a, "myHandler");
            assertFalse(loop.hasCallbacks(ReflectionHelpers.getField(a, "UpdateSongTime")));
        }
    }

    /** Main31Activity's web3 and web4 are one line shorter than web1. */
    @Test
    public void lastLineWithoutReplyShows() {
        // Row 14 opens Main31Activity, since row i opens Main(17 + i)Activity.
        ListView lines = open(itemClick(dialogues, 14)).findViewById(R.id.list);
        int last = lines.getAdapter().getCount() - 1;
        assertEquals(8, last);
        assertFalse(rowText(lines, last, R.id.txt1).isEmpty());
        // The last row has no web3 entry, so its txt3 is expected to be empty rather than to fail.
        assertEquals("", rowText(lines, last, R.id.txt3));
    }
}
