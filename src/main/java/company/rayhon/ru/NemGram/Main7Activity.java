/*
 * Shows a list of 25 German grammar tests and opens the chosen one in Main8Activity. The titles in
 * web and the icon ids in imageId go together to a CustomList2 adapter, so row i pairs web[i] with
 * imageId[i]. Tapping row i starts Main8Activity with the int extra "key" set to i, which that
 * activity uses to pick the page it loads. A short toast with the position follows each tap. The
 * up arrow in the action bar closes this screen.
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

public class Main7Activity extends AppCompatActivity {
    /**
     * Bound in onCreate after setContentView; it is null before then, so nothing may use it
     * earlier.
     */
    ListView list;
    /**
     * Row titles in display order. A title's index is the position the click handler receives and
     * so the "key" sent to Main8Activity, so reordering entries changes which test page each title
     * opens.
     */
    String[] web = {"Тест на определённые и неопределённые артикли в немецком языке",
            "Тест на слияние определенных артиклей с предлогами в немецком языке",
            "Тест на отсутствие артикля в немецком языке",
            "Тест на род существительных в немецком языке",
            "Тест на множественное число существительных в немецком языке",
            "Тест на склонение существительных в немецком языке",
            "Тест на личные и вопросительные местоимения в немецком языке",
            "Тест на местоимения в немецком языке",
            "Тест на указательные местоимения в немецком языке",
            "Тест на степени сравнения прилагательных и наречий в немецком языке",
            "Тест на склонение прилагательных с артиклем в немецком языке",
            "Тест на склонение прилагательных без артикля в немецком языке",
            "Тест на склонение прилагательных после местоимения в немецком языке",
            "Тест на наречия в немецком языке",
            "Тест на числительные в немецком языке",
            "Тест на предлоги в немецком языке",
            "Тест на модальные глаголы в немецком языке",
            "Тест на глаголы с отделяемыми приставками в немецком языке",
            "Тест на глаголы с неотделяемыми приставками в немецком языке",
            "Тест на возвратные глаголы в немецком языке",
            "Тест на спряжение слабых глаголов в немецком языке",
            "Тест на претеритум сильных и слабых глаголов в немецком языке",
            "Тест на сложноподчиненное предложение в немецком языке",
            "Тест на порядок слов в сложном предложении в немецком языке",
            "Тест на порядок слов в простом предложении в немецком языке"
    };


    /**
     * One icon id per title, all the same drawable. It must stay the same length as web, since the
     * adapter receives both arrays and row i takes its icon from imageId[i].
     */
    Integer[] imageId = {
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check,
            R.drawable.check

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, or findViewById(R.id.list) below would find no view.
        setContentView(R.layout.activity_main7);
        // Together with the next line this shows the up arrow; a tap on it arrives in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Receives this activity as its context plus both parallel arrays; the adapter turns list
        // positions into rows.
        CustomList2 adapter = new CustomList2(Main7Activity.this, web, imageId);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);

        // The listener receives the zero-based row position, and row order follows web, so the
        // first title gives position 0.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)   {
                // Each branch does the same thing with its own number: position p starts
                // Main8Activity with "key" = p. For example, tapping the third title gives
                // position 2, which sends key 2, and Main8Activity then loads ts2.html. A new test
                // needs both a title in web and a matching branch here, or tapping it starts
                // nothing and only the toast appears.
                if (position == 0) {
                    // The intent is built with the application context but started from this
                    // activity through startActivity.
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    // Main8Activity reads this with getIntExtra("key", 1), so the value must stay
                    // an int and not a string or long.
                    intent.putExtra("key", 0);
                    startActivity(intent);
                }
                else if (position == 1) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 1);
                    startActivity(intent);
                }
                else if (position == 2) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 2);
                    startActivity(intent);
                }
                else if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 3);
                    startActivity(intent);
                }
                else if (position == 4) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 4);
                    startActivity(intent);
                }
                else if (position == 5) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 5);
                    startActivity(intent);
                }
                else if (position == 6) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 6);
                    startActivity(intent);
                }
                else if (position == 7) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 7);
                    startActivity(intent);
                }
                else if (position == 8) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 8);
                    startActivity(intent);
                }
                else if (position == 9) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 9);
                    startActivity(intent);
                }
                else if (position == 10) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 10);
                    startActivity(intent);
                }
                else if (position == 11) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 11);
                    startActivity(intent);
                }
                else if (position == 12) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 12);
                    startActivity(intent);
                }
                else if (position == 13) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 13);
                    startActivity(intent);
                }
                else if (position == 14) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 14);
                    startActivity(intent);
                }
                else if (position == 15) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 15);
                    startActivity(intent);
                }
                else if (position == 16) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 16);
                    startActivity(intent);
                }
                else if (position == 17) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 17);
                    startActivity(intent);
                }
                else if (position == 18) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 18);
                    startActivity(intent);
                }
                else if (position == 19) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 19);
                    startActivity(intent);
                }
                else if (position == 20) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 20);
                    startActivity(intent);
                }
                else if (position == 21) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 21);
                    startActivity(intent);
                }
                else if (position == 22) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 22);
                    startActivity(intent);
                }
                else if (position == 23) {
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 23);
                    startActivity(intent);
                }
                else if (position == 24) {
                    // Last branch: 24 is the highest position, matching the 25 entries in web, and
                    // Main8Activity likewise has pages only for keys 0 through 24.
                    Intent intent = new Intent(getApplicationContext(), Main8Activity.class);
                    intent.putExtra("key", 24);
                    startActivity(intent);
                }

                // Runs after whichever branch matched, and also when none matched, so every tap
                // gives this feedback even if no activity was started.
                Toast.makeText(Main7Activity.this, "You Clicked at " + position, Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow only finishes this activity, which returns to the screen beneath it in the
        // back stack; other menu items fall through to the superclass.
        if(id==android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }


}
