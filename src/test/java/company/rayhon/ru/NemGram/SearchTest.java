/*
 * Filters the grammar and topic lists by typing into the action bar's SearchView, then checks
 * which rows remain and where a filtered row leads.
 */
package company.rayhon.ru.NemGram;

import static company.rayhon.ru.NemGram.Screens.idle;
import static company.rayhon.ru.NemGram.Screens.rowText;
import static company.rayhon.ru.NemGram.Screens.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The action bar's search over the grammar and topic lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static ListView search(Activity a, String query) {
        Toolbar bar = a.findViewById(androidx.appcompat.R.id.action_bar);
        ((SearchView) bar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        idle();
        return a.findViewById(R.id.listView);
    }

    @Test
    public void grammarFilterIgnoresCaseMatchesInsideAndRestores() {
        Activity grammar = section(0);
        ListView list = search(grammar, "АРТИКЛ");
        // Six rows match the upper-case query, and the second has the word mid-title, so matching
        // ignores case and is not a prefix test.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Артикли в немецком языке", rowText(list, 0, R.id.mainTitle));
        assertEquals("Неопределенные артикли в немецком", rowText(list, 1, R.id.mainTitle));
        assertEquals(0, search(grammar, "xyz").getAdapter().getCount());
        // Clearing the query brings back all 94 rows in their first order, checked by the first
        // and last titles.
        list = search(grammar, "");
        assertEquals(94, list.getAdapter().getCount());
        assertEquals("Алфавит немецкого языка", rowText(list, 0, R.id.mainTitle));
        assertEquals("Порядок слов в немецком сложном предложении", rowText(list, 93, R.id.mainTitle));
    }

    @Test
    public void filteredTopicRowOpensTheTopicOfItsTitle() {
        Activity topics = section(1);
        ListView list = search(topics, "urlaub");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(rowText(list, 0, R.id.mainTitle).contains("«Urlaub»"));
        list.getAdapter().getView(0, null, list).performClick();
        Intent intent = shadowOf(topics).getNextStartedActivity();
        // The single match sits at position 0 yet carries key 15, so the click sends the key of
        // its title, not of its filtered position.
        assertEquals(15, intent.getIntExtra("key", -1));
    }
}
