package company.rayhon.ru.NemGram;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Lines of a dialogue: row i shows web1[i] (German) and web2[i] (its Russian), then the reply
 * web3[i] and web4[i]. The rows follow web1; where web3 and web4 are shorter, the last rows show
 * only their first pair.
 */
public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] web1;
    private final String[] web2;
    private final String[] web3;
    private final String[] web4;

    public CustomList(Activity context, String[] web1, String[] web2, String[] web3, String[] web4) {
        super(context, R.layout.list_single, web1);
        this.context = context;
        this.web1 = web1;
        this.web2 = web2;
        this.web3 = web3;
        this.web4 = web4;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_single, null, true);
        ((TextView) rowView.findViewById(R.id.txt1)).setText(web1[position]);
        ((TextView) rowView.findViewById(R.id.txt2)).setText(web2[position]);
        if (position < web3.length) {
            ((TextView) rowView.findViewById(R.id.txt3)).setText(web3[position]);
            ((TextView) rowView.findViewById(R.id.txt4)).setText(web4[position]);
        }
        return rowView;
    }
}
