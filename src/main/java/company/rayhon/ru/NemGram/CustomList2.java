/*
 * Binds two parallel arrays to a ListView, inflating a new row for each position and filling its
 * text and icon from that same index.
 */
package company.rayhon.ru.NemGram;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * List of titles with icons: row i shows web[i] and imageId[i]. Rows take no click themselves, so
 * taps reach the ListView's OnItemClickListener.
 */
public class CustomList2 extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] web;
    private final Integer[] imageId;

    public CustomList2(Activity context, String[] web, Integer[] imageId) {
        // Handing web to the superclass makes the row count web.length, so imageId needs at least
        // as many entries or getView throws for the later rows.
        super(context, R.layout.row, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // The recycled view argument goes unused, so every call inflates a fresh row.
        View rowView = inflater.inflate(R.layout.row, null, true);
        TextView txtTitle = rowView.findViewById(R.id.mainTitle);
        ImageView imageView = rowView.findViewById(R.id.mainIcon);
        txtTitle.setText(web[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
