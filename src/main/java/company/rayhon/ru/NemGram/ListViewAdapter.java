/*
 * Feeds a ListView with rows built from a list of Model objects, each row showing a title and an
 * icon, and turns a tap on a row into a start of Main5Activity with an integer "key" chosen by the
 * row's exact title. The constructor keeps the caller's list as the displayed data and copies its
 * entries into a second list that serves as the unfiltered source. getCount, getItem and getView
 * all read the displayed list. filter rebuilds that list from the copy and calls
 * notifyDataSetChanged, so the ListView asks for its rows again. Row views are recycled through a
 * ViewHolder stored as the view tag, and each getView call replaces the row's click listener so a
 * tap always refers to the position last bound.
 */
package company.rayhon.ru.NemGram;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps two lists: modellist is what the ListView shows, and arrayList is the full set that filter
 * searches. Within this class only filter writes to the displayed list, and nothing here writes to
 * the full set after construction.
 */
public class ListViewAdapter extends BaseAdapter {
    /**
     * Used both to create the inflater and to build and start intents on tap. No
     * FLAG_ACTIVITY_NEW_TASK is set on those intents, so Android expects this to be an Activity
     * context when startActivity runs.
     */
    Context mContext;
    /**
     * Created once from mContext in the constructor and reused for every new row, rather than
     * fetched again on each getView call.
     */
    LayoutInflater inflater;
    /**
     * The displayed list. It is the same object the caller passed, not a copy, so filter's clear
     * and add calls change the caller's list too.
     */
    List<Model> modellist;
    /**
     * Snapshot of modellist's entries taken in the constructor, and filter's only source. Entries
     * the caller adds to modellist later do not come back after the next filter call, because
     * filter clears modellist and refills it from this snapshot.
     */
    ArrayList<Model> arrayList;
    /**
     * The list must be non-null: addAll below throws on null, and getCount would fail on it as
     * well.
     */
    public ListViewAdapter(Context context, List<Model> modellist){
        mContext = context;
        this.modellist = modellist;
        inflater = LayoutInflater.from(mContext);
        this.arrayList = new ArrayList<Model>();
        // The copy is taken before any filtering, so it holds the full set. For example, three
        // models passed in give a three-entry snapshot, and later filter calls choose among those
        // same three.
        this.arrayList.addAll(modellist);
    }
    /**
     * Caches the row's child views so findViewById runs only when a row is inflated, not every
     * time a recycled row is rebound to another item.
     */
    public class ViewHolder{
        TextView mTitleTv;
        TextView mDescTv;
        ImageView mIconIv;
    }

    @Override
    public int getCount() {
        // Counts the displayed list, so after filter the ListView shows only matches. For example,
        // five models with two matching the filter text give a count of 2.
        return modellist.size();
    }

    @Override
    public Object getItem(int i) {
       // The index is into the displayed list, so the same index can give a different model before
       // and after a filter call.
       return modellist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids do not stay fixed across filtering. An item at
        // position 4 before filter may have id 0 after it.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means the ListView has no recycled row to hand over, so a new row is
        // inflated and its child views are looked up once.
        if (view == null){
            holder = new ViewHolder();
            // Inflating with a null parent returns the row's root view without attaching it. The
            // ListView adds the row itself, and the root's layout_ attributes from R.layout.row
            // are not resolved against the ListView.
            view = inflater.inflate(R.layout.row, null);

            // Both ids must exist in R.layout.row. findViewById returns null for an id it does not
            // find, and the setText or setImageResource call below would then throw.
            holder.mTitleTv = view.findViewById(R.id.mainTitle);
            holder.mIconIv = view.findViewById(R.id.mainIcon);
            // Storing the holder as the tag is what lets the else branch recover the child views
            // from a recycled row without searching again.
            view.setTag(holder);
        } else {
            // Every row passed back for reuse was created by the branch above, so its tag is
            // always a ViewHolder and the cast holds.
            holder = (ViewHolder) view.getTag();
        }
        // Title and icon are set on every call, new or recycled, so a reused row never keeps the
        // previous item's values. getIcon must return a drawable resource id, as setImageResource
        // expects.
        holder.mTitleTv.setText(modellist.get(position).getTitle());
        holder.mIconIv.setImageResource(modellist.get(position).getIcon());

        // Opens the topic screen; the "key" extra is the topic index matching the clicked title
        view.setOnClickListener(new View.OnClickListener() {
            // Because getView sets a new listener on each bind, a recycled row never keeps a
            // listener for an older position. The tap reads whatever modellist holds at the
            // captured position when the click happens.
            @Override
            public void onClick(View view) {
                // Each title is compared with equals, which is exact and case sensitive, and
                // getTitle must not return null here. A title that differs by one space or letter
                // case matches nothing. The ifs are not chained with else, so every comparison
                // runs on each tap, even after a match.
                if (( modellist.get(position).getTitle()).equals("Алфавит немецкого языка")){
                    // A fresh Intent is built in each branch. All branches target the same screen
                    // and differ only in the key value they attach.
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    // The extra is an int stored under the name "key", so the receiving screen has
                    // to read an int under that exact name. This first title sends 0.
                    intent.putExtra("key", 0);
                    mContext.startActivity(intent);
                }
                // Keys rise by one per title down this chain, so this second title sends 1. The
                // key follows a title's place in the chain, not its row in the list: a filtered
                // list that shows this title at row 0 still sends 1.
                if (( modellist.get(position).getTitle()).equals("Правила чтения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 1);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Артикли в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 2);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Неопределенные артикли в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 3);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Определенные артикли в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 4);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Нулевой артикль в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 5);
                    mContext.startActivity(intent);
                }
                // This title and the one checked for key 42 use the same words in a different
                // order. They are different strings, so each sends its own key.
                if (( modellist.get(position).getTitle()).equals("Слияние артиклей с предлогами в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 6);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Типы существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 7);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Род существительного в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 8);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Число существительного в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 9);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Склонение существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 10);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Падежи немецкого языка")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 11);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Сильное склонение существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 12);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Слабое склонение существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 13);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Женское склонение существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 14);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Смешанное склонение существительных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 15);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Склонение существительных множественного числа в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 16);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Прилагательные в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 17);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Склонение прилагательных в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 18);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Слабое склонение прилагательных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 19);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Сильное склонение прилагательных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 20);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Степени сравнения прилагательных в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 21);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 22);
                    mContext.startActivity(intent);
                }
                // A title equal to this string starts one activity. The later comparisons still
                // run, but none of the strings they test equals this one, so no second activity
                // starts.
                if (( modellist.get(position).getTitle()).equals("Личные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 23);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Указательные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 24);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Притяжательные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 25);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Вопросительные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 26);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Относительные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 27);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Неопределенные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 28);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Отрицательные местоимения в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 29);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Возвратное местоимение sich")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 30);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Безличное местоимение es")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 31);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Числительные в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 32);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядковые числительные в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 33);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Дробные числительные в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 34);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Наречия в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 35);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Немецкие наречия")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 36);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Степени сравнения наречий в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 37);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Местоименные наречия в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 38);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Образование немецких наречий")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 39);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Предлоги в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 40);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Управление предлогов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 41);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Слияние предлогов с артиклями в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 42);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Союзы в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 43);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Сочинительные союзы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 44);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Подчинительные союзы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 45);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Модальные слова и частицы в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 46);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Модальные слова в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 47);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Модальные частицы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 48);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Глаголы в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 49);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Классификация глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 50);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Модальные глаголы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 51);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Переходные и непереходные глаголы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 52);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Слабые и сильные глаголы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 53);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Неправильные глаголы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 54);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Глаголы с отделяемыми приставками в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 55);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Глаголы с неотделяемыми приставками в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 56);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Возвратные глаголы в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 57);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Неличные формы глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 58);
                    mContext.startActivity(intent);
                }
                // Keys do not come from the Model, only from these literals. Adding a topic means
                // adding a title string here and a key that the receiving screen handles.
                if (( modellist.get(position).getTitle()).equals("Инфинитив в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 59);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Причастие 1 в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 60);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Причастие 2 в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 61);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Причастные обороты в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 62);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Времена глаголов в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 63);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Настоящее время в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 64);
                    mContext.startActivity(intent);
                }
                // The comparison is exact, so a model whose title spells this German word with an
                // umlaut or other letters does not reach this branch.
                if (( modellist.get(position).getTitle()).equals("Спряжение глаголов в Prasens")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 65);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Спряжение слабых глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 66);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Спряжение сильных глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 67);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Спряжение модальных глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 68);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Спряжение глаголов с отделяемыми приставками в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 69);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Спряжение вспомогательных глаголов в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 70);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Прошедшее время в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 71);
                    mContext.startActivity(intent);
                }
                // Only the title string decides the key. The row's icon and its list position play
                // no part in the choice.
                if (( modellist.get(position).getTitle()).equals("Prateritum в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 72);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Perfekt в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 73);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Plusquamperfekt в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 74);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Будущее время в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 75);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Страдательный залог в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 76);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Образование немецких времен в пассиве")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 77);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Употребление пассива в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 78);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Пассив с модальными глаголами в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 79);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Пассив состояния в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 80);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Наклонения немецкого языка")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 81);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Императив в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 82);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Конъюнктив в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 83);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Конъюнктив 1 в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 84);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Конъюнктив 2 в немецком")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 85);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Виды немецких предложений")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 86);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Синтаксис немецкого языка")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 87);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядок слов в немецком простом предложении")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 88);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядок слов в немецком отрицательном предложении")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 89);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядок слов в немецком вопросительном предложении")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 90);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядок слов в немецком побудительном предложении")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 91);
                    mContext.startActivity(intent);
                }
                if (( modellist.get(position).getTitle()).equals("Порядок слов в немецком сложном предложении")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 92);
                    mContext.startActivity(intent);
                }
                // Last comparison in the chain, and key 93 is the highest sent. A title matching
                // none of the strings above gives a tap with no effect and no message.
                if (( modellist.get(position).getTitle()).equals("Существительные в немецком языке")){
                    Intent intent = new Intent(mContext, Main5Activity.class);
                    intent.putExtra("key", 93);
                    mContext.startActivity(intent);
                }

            }
        });
        // When a row was recycled, the same view object is returned, now carrying fresh text, a
        // fresh icon and a fresh listener.
        return view;
    }
    /**
     * Rebuilds the displayed list from the full snapshot. Empty text restores every entry; any
     * other text keeps only entries whose lowercased title contains the lowercased text anywhere.
     * A null charText throws on the first line.
     */
    public void filter(String charText){
        // Lowercasing both sides with the default locale makes matching ignore case. For example,
        // "ГЛАГОЛ" becomes "глагол", which is found inside the lowercased "Модальные глаголы в
        // немецком", so that model is kept.
        charText = charText.toLowerCase(Locale.getDefault());
        // Cleared before the check so both branches start from an empty list. Since this is the
        // caller's own list object, the caller sees the change as well.
        modellist.clear();
        // Only an exactly empty string restores everything. A single space is not empty, so it
        // keeps just the titles that contain a space.
        if (charText.length() == 0){
            modellist.addAll(arrayList);
        } else {
            // Iterates the snapshot in its stored order, so matches keep the order they had when
            // the adapter was built.
            for (Model model : arrayList){
                // contains matches a substring anywhere in the title, not only at its start. Every
                // title in the snapshot must be non-null here.
                if (model.getTitle().toLowerCase(Locale.getDefault()).contains(charText)){
                    modellist.add(model);
                }
            }
        }
        // Without this call the ListView would keep showing the old count and rows, even though
        // modellist has changed under it.
        notifyDataSetChanged();
    }
}
