/*
 * Checks each list screen's row count and where a tap leads. It covers the start screen's five
 * titles and target classes. For the grammar, topic and test lists it checks the Intent a row tap
 * produces: its target class and its int extra "key". itemClick and tapRow hand back the started
 * Intent, and open turns one into a running activity, which is what lets one test follow a path
 * across several screens.
 */
package company.rayhon.ru.NemGram;

import static company.rayhon.ru.NemGram.Screens.itemClick;
import static company.rayhon.ru.NemGram.Screens.open;
import static company.rayhon.ru.NemGram.Screens.rowText;
import static company.rayhon.ru.NemGram.Screens.section;
import static company.rayhon.ru.NemGram.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start screen and the four lists, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Test
    public void startScreenOpensTheFiveSections() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = start.findViewById(R.id.list);
        // Repeats the titles and screens arrays of MainActivity, so a change to either array there
        // must be made here at the same index.
        String[] titles = {"Немецкая грамматика", "Топик", "Тесты", "Диалоги", "Информация"};
        Class<?>[] screens = {Main4Activity.class, HomePage.class, Main7Activity.class, Main16Activity.class, Info.class};
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], rowText(list, i, R.id.mainTitle));
            assertEquals(screens[i], open(itemClick(start, i)).getClass());
        }
    }

    @Test
    public void grammarRowOpensThePdfOfItsTitle() {
        Activity grammar = section(0);
        ListView list = grammar.findViewById(R.id.listView);
        assertEquals(94, list.getAdapter().getCount());
        assertEquals("Существительные в немецком языке", rowText(list, 7, R.id.mainTitle));
        Intent intent = tapRow(grammar, 7);
        assertEquals(Main5Activity.class.getName(), intent.getComponent().getClassName());
        // The grammar extra is not the row position. Row 7 carries 93.
        assertEquals(93, intent.getIntExtra("key", -1));
    }

    @Test
    public void topicRowOpensItsTopic() {
        Activity topics = section(1);
        ListView list = topics.findViewById(R.id.listView);
        assertEquals(53, list.getAdapter().getCount());
        Intent intent = tapRow(topics, 15);
        assertEquals(Main6Activity.class.getName(), intent.getComponent().getClassName());
        // For topics the extra equals the row position.
        assertEquals(15, intent.getIntExtra("key", -1));
    }

    @Test
    public void testRowOpensItsTest() {
        Activity tests = section(2);
        assertEquals(25, ((ListView) tests.findViewById(R.id.list)).getAdapter().getCount());
        Intent intent = itemClick(tests, 24);
        assertEquals(Main8Activity.class.getName(), intent.getComponent().getClassName());
        // Row 24 is the last of the 25 test rows, and its extra equals its position.
        assertEquals(24, intent.getIntExtra("key", -1));
    }

    @Test
    public void eachDialogueRowOpensItsOwnScreenWithItsOwnAudio() throws Exception {
        Screens.registerAudio();
        Activity dialogues = section(3);
        ListView list = dialogues.findViewById(R.id.list);
        assertEquals(16, list.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            Activity a = open(itemClick(dialogues, i));
            // Row i opens Main(17 + i)Activity, so row 11 opens Main28Activity and row 13 opens
            // Main30Activity.
            assertEquals("Main" + (17 + i) + "Activity", a.getClass().getSimpleName());
            // The screen's title must match the tapped row's title character for character.
            assertEquals(rowText(list, i, R.id.mainTitle), ((TextView) a.findViewById(R.id.tit)).getText().toString());
            a.findViewById(R.id.button).performClick();
            // Row i plays dia(i + 1), expected to last 10000 + (i + 1) * 1000 ms. Row 11 plays
            // dia12 and expects 22000.
            assertEquals("dia" + (i + 1), 10000 + (i + 1) * 1000, ((SeekBar) a.findViewById(R.id.seekBar)).getMax());
        }
    }
}
