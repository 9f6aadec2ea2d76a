/*
 * Backs an Android list of topic rows, each showing a Model's title and icon, and opens a detail
 * screen for the row the user taps. The constructor keeps the caller's list as the live data that
 * getCount, getItem and getView read, plus a separate copy of its starting contents. getView
 * recycles row views through a ViewHolder kept in each row's tag, binds the title and icon, and
 * sets a click handler. That handler matches the row's exact title against a fixed set of strings
 * and starts Main6Activity with an integer "key" extra from 0 to 52. filter rebuilds the live list
 * from the copy and calls notifyDataSetChanged so the list redraws with only the matching rows.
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

public class ListViewAdapter1 extends BaseAdapter {

    /**
     * Kept for the life of the adapter; it builds the inflater and is also the context that starts
     * Main6Activity when a row is clicked.
     */
    Context mContext;
    LayoutInflater inflater;
    /**
     * The live list shown by the adapter: getCount, getItem and getView all read it, and filter
     * clears and refills it in place. It is the same list object the caller passed, not a copy, so
     * filtering also changes the caller's list.
     */
    List<Model> modellist;
    /**
     * Snapshot of every item present at construction; filter always rebuilds modellist from it, so
     * it must hold the full, unfiltered set. Items added to the caller's list after construction
     * are not in it and are dropped by the next filter call.
     */
    ArrayList<Model> arrayList;

    public ListViewAdapter1(Context context, List<Model> modelList) {
        mContext = context;
        this.modellist = modelList;
        // The inflater is created once here and reused for every new row that getView inflates.
        inflater = LayoutInflater.from(mContext);
        this.arrayList = new ArrayList<Model>();
        // Filled before any filtering can happen, so it captures the full set; the copy is
        // shallow, and both lists share the same Model objects.
        this.arrayList.addAll(modelList);
    }

    /**
     * Caches the two child views of a row so that a recycled row is rebound without calling
     * findViewById again; getView stores it as the row's tag.
     */
    public class ViewHolder {

        TextView mTitleTv;
        ImageView mIconIv;
    }

    @Override
    public int getCount() {
        // Counts the current, possibly filtered list, so after filter("berl") this is the number
        // of matching titles, not the total.
        return modellist.size();
    }

    @Override
    public Object getItem(int position) {
        // The position indexes modellist as it is now; an index outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException from the list.
        return modellist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position in the current list, so the same Model can get a different
        // id after filtering; for example, a row at position 23 in the full list becomes position
        // 0 when it is the only match.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new row is inflated and its
        // holder built; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row, null);
            holder.mTitleTv = convertView.findViewById(R.id.mainTitle);
            holder.mIconIv = convertView.findViewById(R.id.mainIcon);

            // Storing the holder in the tag is what lets the else branch find the cached views;
            // without it getTag returns null, the cast yields null, and setText below throws
            // NullPointerException.
            convertView.setTag(holder);

        }
        else {
            holder=(ViewHolder)convertView.getTag();
        }


        // Binding runs for new and recycled rows alike, so every bind overwrites the text and
        // image left from whatever item the row showed before.
        holder.mTitleTv.setText(modellist.get(position).getTitle());

        // getIcon must return a drawable resource id, since setImageResource loads the image by
        // id.
        holder.mIconIv.setImageResource(modellist.get(position).getIcon());

        // The listener is set on every bind, not only on inflate, so a recycled row's handler
        // captures the current position rather than the one the row was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Each branch compares the clicked row's full title with one fixed string
                    // using exact, case-sensitive equals, and on a match starts Main6Activity with
                    // an int extra named "key". The strings are all distinct, so at most one
                    // branch fires, and a title matching none of them starts nothing. The item is
                    // looked up in modellist at click time, using the position captured at bind
                    // time.
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Hallo!» - (Рассказ о себе)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        // Keys run from 0 in this branch up to 52 in the last, one per branch in
                        // the order written, with no gaps.
                        intent.putExtra("key", 0);
                        mContext.startActivity(intent);
                    }
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Mein Tagesablauf» - (Мой распорядок дня)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        intent.putExtra("key", 1);
                        mContext.startActivity(intent);
                    }
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Freizeit» - (Свободное время)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        intent.putExtra("key", 2);
                        mContext.startActivity(intent);
                    }
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Mein bester Freund» - (Мой лучший друг)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        intent.putExtra("key", 3);
                        mContext.startActivity(intent);
                    }
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Mein Lieblingsbuch» - (Моя любимая книга)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        intent.putExtra("key", 4);
                        mContext.startActivity(intent);
                    }
                    if(modellist.get(position).getTitle().equals("Топик по немецкому «Meine Hobbys» - (Мои хобби)")) {
                        Intent intent = new Intent(mContext, Main6Activity.class);
                        intent.putExtra("key", 5);
                        mContext.startActivity(intent);
                    }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Meine liebste Freizeitbeschäftigung» - (Мое любимое занятие в свободное время)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 6);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Familie» - (Семья)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 7);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Freundschaft» - (Дружба)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 8);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Liebe» - (Любовь)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 9);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Die Mahlzeiten» - (Еда)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 10);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Kochen» - (Приготовление пищи)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 11);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Kräuter und Gewürze» - (Травы и пряности)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 12);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Die richtige Ernährung» - (Правильное питание)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 13);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Reisen» - (Путешествия)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 14);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Urlaub» - (Отпуск)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 15);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Den Sommer» - (Как я провел лето)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 16);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Eine Party» - (Вечеринка)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 17);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Die bekannten deutschen Feste» - (Известные немецкие праздники)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 18);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Russische Föderation» - (Российская Федерация)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 19);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Die Republik Belarus» - (Беларусь)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 20);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Bundesrepublik Deutschland» - (Федеративная республика Германия)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 21);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Österreich» - (Австрия)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 22);
                    mContext.startActivity(intent);
                }
                // Worked example: clicking the row whose title is the Berlin topic makes only this
                // condition true, so Main6Activity receives key 23 and no other branch starts a
                // second activity.
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Berlin» - (Берлин)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 23);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Sankt Petersburg» - (Санкт-Петербург)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 24);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Leipzig» - (Лейпциг)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 25);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Frankfurt am Main» - (Франкфурт-на-Майне)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 26);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Bern» - (Берн)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 27);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Umwelt» - (Окружающая среда)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 28);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Erdbeben» - (Землетрясения)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 29);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Das Klima im Südwesten Russlands» - (Климат на юго-западе России)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 30);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Der Umweltschutz» - (Защита окружающей среды)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 31);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Jahreszeiten» - (Времена года)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 32);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Einkäufe» - (Покупки)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 33);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Lebensmittel» - (Продукты)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 34);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Kleidung» - (Одежда)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 35);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Im Kaufhaus» - (В универмаге)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 36);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Meine Schule» - (Моя школа)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 37);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Das Studium» - (Учеба в университете)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 38);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Hausaufgaben» - (Домашнее задание)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 39);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Hygiene am Morgen für Schulkinder» - (Утренняя гигиена школьников)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 40);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Polizist» - (Полицейский)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 41);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Hotelbesitzer» - (Владелец гостиницы)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 42);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Taxifahrer» - (Таксист)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 43);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Deutschlehrerin» - (Учитель немецкого языка)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 44);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Verkäuferin» - (Продавщица)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 45);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Vertriebsingenieur» - (Инженер)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 46);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Der Massenmedien» - (Средства массовой информации)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 47);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Rundfunk» - (Радиовещание)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 48);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Kinder und Fernsehen» - (Дети и телевидение)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 49);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Personalcomputer» - (Персональный компьютер)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 50);
                    mContext.startActivity(intent);
                }
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Kybernetik» - (Кибернетика)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 51);
                    mContext.startActivity(intent);
                }
                // Last branch, with the highest key, 52; a title opens a screen only if a branch
                // here carries exactly its text, character for character.
                if(modellist.get(position).getTitle().equals("Топик по немецкому «Internet in unserem Leben» - (Интернет в нашей жизни)")) {
                    Intent intent = new Intent(mContext, Main6Activity.class);
                    intent.putExtra("key", 52);
                    mContext.startActivity(intent);
                }
            }
        });
        // Returns the same row, whether inflated or recycled, now bound and clickable.
        return convertView;
    }

    // Keeps only the items whose title contains the text, ignoring case
    public void filter(String charText) {
        // Both the query and each title are lowercased with the device's default locale, so
        // matching ignores case; for example, "BERL" becomes "berl" and matches a title containing
        // "Berlin". A null charText throws NullPointerException here.
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first means the list always ends up as exactly the matches from arrayList and
        // never grows across repeated calls.
        modellist.clear();
        // An empty query restores the full snapshot in its original order.
        if (charText.length() == 0) {
            modellist.addAll(arrayList);
        } else {
            // Walks the snapshot in order, so matches keep their original relative order; contains
            // accepts the query as a substring anywhere in the title.
            for (Model wp : arrayList) {
                if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    modellist.add(wp);
                }
            }
        }
        // Tells the attached list that the data changed, so it calls getCount and getView again
        // and shows the new rows.
        notifyDataSetChanged();
    }
}
