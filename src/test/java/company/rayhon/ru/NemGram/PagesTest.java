/*
 * Drives the app's page activities in Robolectric and checks which PDF asset or HTML page each one
 * opens for a given "key" extra. The helpers build an Intent with or without that extra and open
 * it through Screens. The result is then read back either as the last URL loaded into
 * R.id.webView1 or as the cached PDF copy that PDFView leaves. A PDF load is seen only through
 * PDFView log entries, so a test that needs a fresh signal clears ShadowLog first.
 */
package company.rayhon.ru.NemGram;

import static company.rayhon.ru.NemGram.Screens.app;
import static company.rayhon.ru.NemGram.Screens.asset;
import static company.rayhon.ru.NemGram.Screens.idle;
import static company.rayhon.ru.NemGram.Screens.itemClick;
import static company.rayhon.ru.NemGram.Screens.open;
import static company.rayhon.ru.NemGram.Screens.rowText;
import static company.rayhon.ru.NemGram.Screens.section;
import static company.rayhon.ru.NemGram.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

/** The PDF and web pages that the lists open, and the ways out through the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /** Waits for PDFView's failed load (PDFium can't run here) and returns the asset copy it made first. */
    private static File pdfCopy(String asset) throws Exception {
        // Polls up to 250 times with 20 ms sleeps, about 5 s, idling the main looper each round so
        // posted work can run. It returns even if no PDFView log ever appears, which leaves the
        // caller's exists() check to fail.
        for (int i = 0; i < 250 && ShadowLog.getLogsForTag("PDFView").isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        return new File(app().getCacheDir(), asset + "-pdfview.pdf");
    }

    private static Activity page(Class<?> screen, Integer key) {
        Intent intent = new Intent(app(), screen);
        // A null key leaves the extra out entirely, which is how the missing-key cases below are
        // reached.
        if (key != null) {
            intent.putExtra("key", key);
        }
        return open(intent);
    }

    private static String loaded(Activity a) {
        // Null when the activity never loaded a URL into the view.
        return shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void grammarPdfOpensTheAssetOfItsKey() throws Exception {
        page(Main5Activity.class, 93);
        File copy = pdfCopy("Существительные в немецком языке.data.dll");
        assertTrue(copy.exists());
        // ISO-8859-1 maps each byte to one char, so the first four bytes compare directly with the
        // PDF header.
        assertTrue(new String(Files.readAllBytes(copy.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void topicPageLoadsItsPageAndKeepsLinks() throws Exception {
        Activity a = page(Main6Activity.class, 7);
        // Key 7 is written as three digits, giving topic007.
        assertEquals("file:///android_asset/topic/topic007.html", loaded(a));
        WebView web = a.findViewById(R.id.webView1);
        assertTrue(shadowOf(web).getWebViewClient() instanceof Main6Activity.myWebClient);
        // The client returns true after loading the link itself, so the link stays inside this
        // WebView and becomes its last loaded URL.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/topic/topic008.html"));
        assertEquals("file:///android_asset/topic/topic008.html", loaded(a));
    }

    @Test
    public void testPageLoadsItsPage() {
        assertEquals("file:///android_asset/ts/ts24.html", loaded(page(Main8Activity.class, 24)));
    }

    @Test
    public void infoLoadsItsPage() throws Exception {
        Activity a = page(Info.class, null);
        assertEquals("file:///android_asset/inf.html", loaded(a));
        assertTrue(asset(loaded(a)).contains("<h1>NemGram</h1>"));
    }

    @Test
    public void missingAndUnknownKeys() throws Exception {
        assertEquals("file:///android_asset/topic/topic000.html", loaded(page(Main6Activity.class, null)));
        // A key outside a screen's range loads nothing, so the URL stays null, while a missing key
        // falls back to a fixed first page.
        assertNull(loaded(page(Main6Activity.class, 53)));
        assertEquals("file:///android_asset/ts/ts1.html", loaded(page(Main8Activity.class, null)));
        assertNull(loaded(page(Main8Activity.class, 25)));
        page(Main5Activity.class, 94);
        // Key 94 has no asset to open, so no PDFView log appears even after 300 ms. The null key
        // below instead opens a default PDF.
        Thread.sleep(300);
        idle();
        assertTrue(ShadowLog.getLogsForTag("PDFView").isEmpty());
        page(Main5Activity.class, null);
        assertTrue(pdfCopy("Правила чтения в немецком языке.data.dll").exists());
    }

    @Test
    public void backShowsTheLoadedAdAndClosingItLeaves() {
        Activity test = page(Main8Activity.class, 0);
        // The test page finishes on its first back press, while the topic page stays open on the
        // first press and finishes only on the second.
        test.onBackPressed();
        assertTrue(test.isFinishing());
        Activity topic = page(Main6Activity.class, 0);
        topic.onBackPressed();
        assertFalse(topic.isFinishing());
        topic.onBackPressed();
        assertTrue(topic.isFinishing());
    }

    /** Each row of the three lists, tapped, opens a screen whose asset exists and is that row's. */
    @Test
    public void everyRowOpensAnAssetThatExists() throws Exception {
        Activity grammar = section(0);
        ListView list = grammar.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Clearing the log keeps the previous row's PDFView entry from ending pdfCopy's wait
            // before this row's load is tried.
            ShadowLog.clear();
            open(tapRow(grammar, i));
            String title = rowText(list, i, R.id.mainTitle);
            // The row's title is both the asset name and the failure message, so a missing file
            // names its row.
            assertTrue(title, pdfCopy(title + ".data.dll").exists());
        }
        Activity topics = section(1);
        list = topics.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String page = asset(loaded(open(tapRow(topics, i))));
            // Each topic page must carry the tapped row's title as its h1 heading, which ties row
            // position to page.
            assertTrue(page.contains("<h1>" + rowText(list, i, R.id.mainTitle) + "</h1>"));
        }
        Activity tests = section(2);
        // The tests list uses R.id.list and item clicks, while the two searchable lists use
        // R.id.listView with clicks on the row views themselves.
        list = tests.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String page = asset(loaded(open(itemClick(tests, i))));
            assertTrue(page.contains("<h1>" + rowText(list, i, R.id.mainTitle) + "</h1>"));
        }
    }
}
