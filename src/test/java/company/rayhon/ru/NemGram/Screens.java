package company.rayhon.ru.NemGram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Opens the app's screens as the app itself joins them. */
final class Screens {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that an Intent names, as startActivity would. */
    static Activity open(Intent intent) {
        Activity a = start(intent).get();
        idle();
        return a;
    }

    /** Like open, but keeps the controller that can take the activity on to its end. */
    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(c, intent).setup().visible();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps row i of the start screen and opens the section it starts. */
    static Activity section(int row) {
        return open(itemClick(Robolectric.buildActivity(MainActivity.class).setup().get(), row));
    }

    /** Taps row i of a CustomList2 list (R.id.list) and returns the Intent it started. */
    static Intent itemClick(Activity a, int row) {
        ListView list = a.findViewById(R.id.list);
        shadowOf(list).performItemClick(row);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps row i of a searchable list (R.id.listView), whose rows take the click, and returns the Intent. */
    static Intent tapRow(Activity a, int row) {
        ListView list = a.findViewById(R.id.listView);
        list.getAdapter().getView(row, null, list).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The text that row i shows in its TextView id. */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    static String asset(String url) throws Exception {
        try (InputStream in = app().getAssets().open(url.substring("file:///android_asset/".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Lets Robolectric's MediaPlayer know dia1 ... dia16, dia n lasting 10000 + n * 1000 ms. */
    static void registerAudio() throws Exception {
        for (int n = 1; n <= 16; n++) {
            int id = R.raw.class.getField("dia" + n).getInt(null);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(10000 + n * 1000, 0));
        }
    }
}
