/*
 * Shows a searchable list of German grammar topic titles, written in Russian, each paired with an
 * icon, and closes when the action bar's up arrow is pressed. onCreate builds a title array and an
 * icon array and pairs them index by index into Model objects in arrayList. It then hands that
 * list to a ListViewAdapter bound to the ListView. onCreateOptionsMenu wires the menu's search
 * field so each text change is passed to the adapter's filter method. That method reads the
 * adapter and listView fields, so it depends on onCreate having already filled them, which the
 * activity lifecycle ensures.
 */
package company.rayhon.ru.NemGram;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

/**
 * Screen that lists grammar topics, with a search box in the action bar to narrow the list.
 */
public class Main4Activity extends AppCompatActivity {
    /**
     * Rows handed to the adapter, built once in onCreate from title and icon at matching indexes.
     */
    ArrayList<Model> arrayList = new ArrayList<>();
    /**
     * Display text for each row; its length decides how many rows are built.
     */
    String[] title;
    /**
     * Drawable resource ids, read at the same index as title, so it must have at least as many
     * entries as title.
     */
    int[] icon;
    /**
     * Set in onCreate and used again by the search listener when the query is cleared.
     */
    ListView listView;
    /**
     * Created in onCreate; the search listener calls its filter method, so the menu must not be
     * used before onCreate has run.
     */
    ListViewAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a ListView with id listView, because findViewById below looks it
        // up by that id.
        setContentView(R.layout.activity_main4);

        // getSupportActionBar returns null when the theme gives no action bar, so these calls need
        // a theme that has one.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Enables the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Немецкая грамматика");

        // Topic titles in display order; entry i becomes row i of the list.
        title = new String[]{
                "Алфавит немецкого языка",
                "Правила чтения в немецком языке",
                "Артикли в немецком языке",
                "Неопределенные артикли в немецком",
                "Определенные артикли в немецком",
                "Нулевой артикль в немецком",
                "Слияние артиклей с предлогами в немецком",
                "Существительные в немецком языке",
                "Типы существительных в немецком",
                "Род существительного в немецком",
                "Число существительного в немецком",
                "Склонение существительных в немецком",
                "Падежи немецкого языка",
                "Сильное склонение существительных в немецком",
                "Слабое склонение существительных в немецком",
                "Женское склонение существительных в немецком",
                "Смешанное склонение существительных в немецком",
                "Склонение существительных множественного числа в немецком",
                "Прилагательные в немецком языке",
                "Склонение прилагательных в немецком языке",
                "Слабое склонение прилагательных в немецком",
                "Сильное склонение прилагательных в немецком",
                "Степени сравнения прилагательных в немецком",
                "Местоимения в немецком языке",
                "Личные местоимения в немецком языке",
                "Указательные местоимения в немецком языке",
                "Притяжательные местоимения в немецком языке",
                "Вопросительные местоимения в немецком языке",
                "Относительные местоимения в немецком языке",
                "Неопределенные местоимения в немецком языке",
                "Отрицательные местоимения в немецком языке",
                "Возвратное местоимение sich",
                "Безличное местоимение es",
                "Числительные в немецком языке",
                "Порядковые числительные в немецком",
                "Дробные числительные в немецком",
                "Наречия в немецком языке",
                "Немецкие наречия",
                "Степени сравнения наречий в немецком",
                "Местоименные наречия в немецком",
                "Образование немецких наречий",
                "Предлоги в немецком языке",
                "Управление предлогов в немецком",
                "Слияние предлогов с артиклями в немецком",
                "Союзы в немецком языке",
                "Сочинительные союзы в немецком",
                "Подчинительные союзы в немецком",
                "Модальные слова и частицы в немецком языке",
                "Модальные слова в немецком",
                "Модальные частицы в немецком",
                "Глаголы в немецком языке",
                "Классификация глаголов в немецком",
                "Модальные глаголы в немецком",
                "Переходные и непереходные глаголы в немецком",
                "Слабые и сильные глаголы в немецком",
                "Неправильные глаголы в немецком",
                "Глаголы с отделяемыми приставками в немецком",
                "Глаголы с неотделяемыми приставками в немецком",
                "Возвратные глаголы в немецком",
                "Неличные формы глаголов в немецком",
                "Инфинитив в немецком",
                "Причастие 1 в немецком",
                "Причастие 2 в немецком",
                "Причастные обороты в немецком",
                "Времена глаголов в немецком языке",
                "Настоящее время в немецком",
                "Спряжение глаголов в Prasens",
                "Спряжение слабых глаголов в немецком",
                "Спряжение сильных глаголов в немецком",
                "Спряжение модальных глаголов в немецком",
                "Спряжение глаголов с отделяемыми приставками в немецком",
                "Спряжение вспомогательных глаголов в немецком",
                "Прошедшее время в немецком",
                "Prateritum в немецком",
                "Perfekt в немецком",
                "Plusquamperfekt в немецком",
                "Будущее время в немецком",
                "Страдательный залог в немецком",
                "Образование немецких времен в пассиве",
                "Употребление пассива в немецком",
                "Пассив с модальными глаголами в немецком",
                "Пассив состояния в немецком",
                "Наклонения немецкого языка",
                "Императив в немецком",
                "Конъюнктив в немецком",
                "Конъюнктив 1 в немецком",
                "Конъюнктив 2 в немецком",
                "Виды немецких предложений",
                "Синтаксис немецкого языка",
                "Порядок слов в немецком простом предложении",
                "Порядок слов в немецком отрицательном предложении",
                "Порядок слов в немецком вопросительном предложении",
                "Порядок слов в немецком побудительном предложении",
                "Порядок слов в немецком сложном предложении"

        };

        // Every row uses the same drawable; entries are matched to titles by position only.
        icon = new int[]{
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg,
                R.drawable.gg

        };

        // Looked up after setContentView, since before that there is no view tree to search.
        listView = findViewById(R.id.listView);

        // Bounded by title.length, so icon is read only at indexes that also have a title; a
        // shorter icon array would throw ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < title.length; i++) {

            // Pairs title[i] with icon[i], for example index 0 gives the alphabet title with
            // R.drawable.gg.
            Model model = new Model(title[i], icon[i]);

            arrayList.add(model);

        }
        // Built only after arrayList holds every row, so the adapter starts with the full list.
        adapter = new ListViewAdapter(this, arrayList);
        listView.setAdapter(adapter);

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu resource, which must define an item with id action_search; otherwise
        // findItem returns null and the next call fails.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);

        // The cast requires that the item's action view is the androidx SearchView, matching the
        // import.
        SearchView searchView = (SearchView) menuItem.getActionView();
        // Search is driven by text changes, not by submitting the query.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default action; the
                // list is already filtered by the time of submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // TextUtils.isEmpty is true for both null and "", so either case resets the
                // filter.
                if (TextUtils.isEmpty(newText)) {
                    // An empty query is passed to the adapter's filter method when the search box
                    // is cleared.
                    adapter.filter("");
                    // Also clears the ListView's own text filter so no leftover filter state stays
                    // on the view.
                    listView.clearTextFilter();

                } else {

                    // Each keystroke re-filters with the full current text, for example "gl" and
                    // then "gla", rather than narrowing the previous result.
                    adapter.filter(newText);
                }
                // Returning true marks the change as handled by this listener.
                return true;
            }
        });
        // Returning true makes the menu, and with it the search field, show.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow set up in onCreate reports.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Still passes every item, including home, to the superclass after finish, so its default
        // handling also runs.
        return super.onOptionsItemSelected(item);

    }

}
