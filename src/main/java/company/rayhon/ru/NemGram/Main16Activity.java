/*
 * Shows a list of sixteen German dialogue titles, each with the same question icon, and opens a
 * separate screen for the tapped dialogue. onCreate hands the title and icon arrays to CustomList2
 * and installs a click listener whose if-chain maps each row position from 0 to 15 to its own
 * activity class. The position is passed on as the integer extra "key". The action bar's Up arrow
 * closes this screen through onOptionsItemSelected.
 */
package company.rayhon.ru.NemGram;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Main16Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the layout is inflated, so it stays null until then.
     */
    ListView list;
    /**
     * Titles in display order. A title's index is the position the click listener tests, so
     * inserting or reordering titles changes which activity a row opens unless the if-chain is
     * changed to match.
     */
    String[] web = {
            "Диалог на немецком с переводом и аудио «Das Wetter» (Погода)",
            "Диалог на немецком с переводом и аудио «Im Café» (В кафе)",
            "Диалог на немецком с переводом и аудио «Das Konzert» (Концерт)",
            "Диалог на немецком с переводом и аудио «Die Familie» (Семья)",
            "Диалог на немецком с переводом и аудио «Ein Treffen alter Freunde» (Встреча старых друзей)",
            "Диалог на немецком с переводом и аудио «Im Supermarkt» (В супермаркете)",
            "Диалог на немецком с переводом и аудио «Meine ideale Wohnung» (Моя идеальная квартира)",
            "Диалог на немецком с переводом и аудио «Interview» (Интервью)",
            "Диалог на немецком с переводом и аудио «Bekanntschaft» (Знакомство)",
            "Диалог на немецком с переводом и аудио «Tagesablauf» (Распорядок дня)",
            "Диалог на немецком с переводом и аудио «Urlaub» (Отпуск)",
            "Диалог на немецком с переводом и аудио «Urlaub in Deutschland» (Отпуск в Германии)",
            "Диалог на немецком с переводом и аудио «Gemütlichkeit» (Уют)",
            "Диалог на немецком с переводом и аудио «Im Hotel» (В отеле)",
            "Диалог на немецком с переводом и аудио «Urlaub in der Karibik» (Отпуск на Карибах)",
            "Диалог на немецком с переводом и аудио «Auf dem flughafen» (В аэропорту)",

    };
    /**
     * One icon per title, sixteen entries like web, because both arrays are handed to CustomList2
     * together. Every row uses the same drawable.
     */
    Integer[] imageId = {
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question,
            R.drawable.ic_question
    };
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById(R.id.list) below, which only finds views in the inflated
        // layout.
        setContentView(R.layout.activity_main7);

        // Shows the Up arrow. Tapping it arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The activity itself is the context; the two arrays supply the row text and icons.
        CustomList2 adapter = new CustomList2(Main16Activity.this, web, imageId);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The branches differ only in the target class and the extra. For example, tapping
                // the third row gives position 2, which opens Main19Activity with key set to 2. A
                // position with no branch starts nothing but still reaches the toast below.
                if (position == 0) {
                    Intent myIntent = new Intent(getApplicationContext(), Main17Activity.class);
                    // The row index travels as an int extra under "key" and always equals
                    // position, so the started screen can tell which dialogue was chosen.
                    myIntent.putExtra("key", 0);
                    startActivity(myIntent);
                }
                else if (position == 1) {
                    Intent myIntent = new Intent(getApplicationContext(), Main18Activity.class);
                    myIntent.putExtra("key", 1);
                    startActivity(myIntent);
                }
                else if (position == 2) {
                    Intent myIntent = new Intent(getApplicationContext(), Main19Activity.class);
                    myIntent.putExtra("key", 2);
                    startActivity(myIntent);
                }
                else if (position == 3) {
                    Intent myIntent = new Intent(getApplicationContext(), Main20Activity.class);
                    myIntent.putExtra("key", 3);
                    startActivity(myIntent);
                }
                else if (position == 4) {
                    Intent myIntent = new Intent(getApplicationContext(), Main21Activity.class);
                    myIntent.putExtra("key", 4);
                    startActivity(myIntent);
                }
                else if (position == 5) {
                    Intent myIntent = new Intent(getApplicationContext(), Main22Activity.class);
                    myIntent.putExtra("key", 5);
                    startActivity(myIntent);
                }
                else if (position == 6) {
                    Intent myIntent = new Intent(getApplicationContext(), Main23Activity.class);
                    myIntent.putExtra("key", 6);
                    startActivity(myIntent);
                }
                else if (position == 7) {
                    Intent myIntent = new Intent(getApplicationContext(), Main24Activity.class);
                    myIntent.putExtra("key", 7);
                    startActivity(myIntent);
                }
                else if (position == 8) {
                    Intent myIntent = new Intent(getApplicationContext(), Main25Activity.class);
                    myIntent.putExtra("key", 8);
                    startActivity(myIntent);
                }
                else if (position == 9) {
                    Intent myIntent = new Intent(getApplicationContext(), Main26Activity.class);
                    myIntent.putExtra("key", 9);
                    startActivity(myIntent);
                }
                else if (position == 10) {
                    Intent myIntent = new Intent(getApplicationContext(), Main27Activity.class);
                    myIntent.putExtra("key", 10);
                    startActivity(myIntent);
                }
                else if (position == 11) {
                    Intent myIntent = new Intent(getApplicationContext(), Main28Activity.class);
                    myIntent.putExtra("key", 11);
                    startActivity(myIntent);
                }
                else if (position == 12) {
                    Intent myIntent = new Intent(getApplicationContext(), Main29Activity.class);
                    myIntent.putExtra("key", 12);
                    startActivity(myIntent);
                }
                else if (position == 13) {
                    Intent myIntent = new Intent(getApplicationContext(), Main30Activity.class);
                    myIntent.putExtra("key", 13);
                    startActivity(myIntent);
                }
                else if (position == 14) {
                    Intent myIntent = new Intent(getApplicationContext(), Main31Activity.class);
                    myIntent.putExtra("key", 14);
                    startActivity(myIntent);
                }
                else if (position == 15) {
                    Intent myIntent = new Intent(getApplicationContext(), Main32Activity.class);
                    myIntent.putExtra("key", 15);
                    startActivity(myIntent);
                }

                // Runs after the if-chain on every click, whichever branch matched, so it shows
                // while the new activity starts. It reports the zero-based position, e.g. "You
                // Clicked at 0" for the first row.
                Toast.makeText(Main16Activity.this, "You Clicked at " + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id is handled here; any other menu item goes straight to the superclass.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Closes this activity, which returns the user to the previous screen. The method
            // still falls through to super afterwards.
            finish();
        }

        // The superclass result is returned for every item, including home, so this method never
        // reports home as handled by itself.
        return super.onOptionsItemSelected(item);
    }
}
