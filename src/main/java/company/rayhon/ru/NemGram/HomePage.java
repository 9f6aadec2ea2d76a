/*
 * Shows a searchable list of German topic titles, each with an icon. In onCreate it builds the
 * rows from two parallel arrays into Model objects and hands the list to ListViewAdapter1, which
 * backs the ListView. onCreateOptionsMenu then wires the action bar SearchView so that every text
 * change calls the adapter's filter method with the current query. The Up arrow closes the
 * activity.
 */
package company.rayhon.ru.NemGram;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

public class HomePage extends AppCompatActivity {

    /**
     * title and icon are parallel arrays: entry i of each becomes row i, so icon must hold at
     * least as many entries as title or the loop in onCreate throws
     * ArrayIndexOutOfBoundsException; both hold 53 entries here.
     */
    String[]title;
    int[]icon;
    ListView listView;
    ListViewAdapter1 adapter;

    /**
     * Holds the full set of rows passed to the adapter; it is filled only in onCreate.
     */
    ArrayList<Model> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The Up arrow enabled here reports clicks to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Топик");


        // These strings are the row text, so they are what a search query is matched against; each
        // pairs a German topic name with its Russian translation.
        title = new String[]{
                "Топик по немецкому «Hallo!» - (Рассказ о себе)",
                "Топик по немецкому «Mein Tagesablauf» - (Мой распорядок дня)",
                "Топик по немецкому «Freizeit» - (Свободное время)",
                "Топик по немецкому «Mein bester Freund» - (Мой лучший друг)",
                "Топик по немецкому «Mein Lieblingsbuch» - (Моя любимая книга)",
                "Топик по немецкому «Meine Hobbys» - (Мои хобби)",
                "Топик по немецкому «Meine liebste Freizeitbeschäftigung» - (Мое любимое занятие в свободное время)",
                "Топик по немецкому «Familie» - (Семья)",
                "Топик по немецкому «Freundschaft» - (Дружба)",
                "Топик по немецкому «Liebe» - (Любовь)",
                "Топик по немецкому «Die Mahlzeiten» - (Еда)",
                "Топик по немецкому «Kochen» - (Приготовление пищи)",
                "Топик по немецкому «Kräuter und Gewürze» - (Травы и пряности)",
                "Топик по немецкому «Die richtige Ernährung» - (Правильное питание)",
                "Топик по немецкому «Reisen» - (Путешествия)",
                "Топик по немецкому «Urlaub» - (Отпуск)",
                "Топик по немецкому «Den Sommer» - (Как я провел лето)",
                "Топик по немецкому «Eine Party» - (Вечеринка)",
                "Топик по немецкому «Die bekannten deutschen Feste» - (Известные немецкие праздники)",
                "Топик по немецкому «Russische Föderation» - (Российская Федерация)",
                "Топик по немецкому «Die Republik Belarus» - (Беларусь)",
                "Топик по немецкому «Bundesrepublik Deutschland» - (Федеративная республика Германия)",
                "Топик по немецкому «Österreich» - (Австрия)",
                "Топик по немецкому «Berlin» - (Берлин)",
                "Топик по немецкому «Sankt Petersburg» - (Санкт-Петербург)",
                "Топик по немецкому «Leipzig» - (Лейпциг)",
                "Топик по немецкому «Frankfurt am Main» - (Франкфурт-на-Майне)",
                "Топик по немецкому «Bern» - (Берн)",
                "Топик по немецкому «Umwelt» - (Окружающая среда)",
                "Топик по немецкому «Erdbeben» - (Землетрясения)",
                "Топик по немецкому «Das Klima im Südwesten Russlands» - (Климат на юго-западе России)",
                "Топик по немецкому «Der Umweltschutz» - (Защита окружающей среды)",
                "Топик по немецкому «Jahreszeiten» - (Времена года)",
                "Топик по немецкому «Einkäufe» - (Покупки)",
                "Топик по немецкому «Lebensmittel» - (Продукты)",
                "Топик по немецкому «Kleidung» - (Одежда)",
                "Топик по немецкому «Im Kaufhaus» - (В универмаге)",
                "Топик по немецкому «Meine Schule» - (Моя школа)",
                "Топик по немецкому «Das Studium» - (Учеба в университете)",
                "Топик по немецкому «Hausaufgaben» - (Домашнее задание)",
                "Топик по немецкому «Hygiene am Morgen für Schulkinder» - (Утренняя гигиена школьников)",
                "Топик по немецкому «Polizist» - (Полицейский)",
                "Топик по немецкому «Hotelbesitzer» - (Владелец гостиницы)",
                "Топик по немецкому «Taxifahrer» - (Таксист)",
                "Топик по немецкому «Deutschlehrerin» - (Учитель немецкого языка)",
                "Топик по немецкому «Verkäuferin» - (Продавщица)",
                "Топик по немецкому «Vertriebsingenieur» - (Инженер)",
                "Топик по немецкому «Der Massenmedien» - (Средства массовой информации)",
                "Топик по немецкому «Rundfunk» - (Радиовещание)",
                "Топик по немецкому «Kinder und Fernsehen» - (Дети и телевидение)",
                "Топик по немецкому «Personalcomputer» - (Персональный компьютер)",
                "Топик по немецкому «Kybernetik» - (Кибернетика)",
                "Топик по немецкому «Internet in unserem Leben» - (Интернет в нашей жизни)"
        };

        // Every row uses the same drawable, but one entry per title is still needed because the
        // loop reads icon[i] for each index of title.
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
                R.drawable.gg
        };
        // The ListView must exist in activity_main4, or listView is null when setAdapter is called
        // below.
        listView=findViewById(R.id.listView);
        // Builds one Model per index from the title and icon at that position, so row order
        // matches array order.
        for (int i=0;i<title.length;i++){
            Model model=new Model(title[i],icon[i]);
            arrayList.add(model);
        }
        // The adapter receives the complete list; later searches go through adapter.filter rather
        // than rebuilding arrayList.
        adapter=new ListViewAdapter1(this,arrayList);
        listView.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // R.menu.menu must contain an action_search item whose action view is a SearchView, since
        // its result is cast without a check.
        inflater.inflate(R.menu.menu, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) item.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                // Returning false lets the SearchView apply its default submit behaviour;
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // TextUtils.isEmpty is true for both null and "". So clearing the box calls filter
                // with "" and also clears any text filter left on the ListView.
                if (TextUtils.isEmpty(s)){
                    adapter.filter("");
                    listView.clearTextFilter();
                }
                else{
                    adapter.filter(s);
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });

        // Returning true makes the inflated menu, including the search field, visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish closes this activity and returns to the previous one; the item still goes on to
        // the superclass call below.
        if (id==android.R.id.home){
            this.finish();// back button
        }
        return super.onOptionsItemSelected(item);
    }



}
