/*
 * Shows the five section titles with their icons in a list and, on a tap, starts the activity
 * class stored at the tapped row's position in screens.
 */
package company.rayhon.ru.NemGram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: lists the five sections; a tap opens that section's screen.
 */
public class MainActivity extends AppCompatActivity {
    ListView list;
    String[] web = {"Немецкая грамматика", "Топик", "Тесты", "Диалоги", "Информация"};
    Integer[] imageId = {R.drawable.gg, R.drawable.gg, R.drawable.check, R.drawable.ic_question, R.drawable.ic_question};
    /**
     * web, imageId and screens pair by index, so a new section needs an entry at the same position
     * in all three. A tap on a row whose position is past the end of screens throws
     * ArrayIndexOutOfBoundsException.
     */
    Class<?>[] screens = {Main4Activity.class, HomePage.class, Main7Activity.class, Main16Activity.class, Info.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        CustomList2 adapter = new CustomList2(MainActivity.this, web, imageId);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getApplicationContext(), screens[position]));
            }
        });
    }
}
