/*
 * Backs a list view with Header entries, showing each entry's name and value in an inflated row.
 * The list passed to the constructor is held as is, so the row count and row contents follow that
 * list.
 */
package app.cardlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnono.lib.mpl.R;

import java.util.List;

import app.model4.Header;

public final class ResponseListAdapter extends BaseAdapter {
    public Context            context;
    public List<Header> items;

    public ResponseListAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int p1) {
        return items.get(p1);
    }

    @Override
    public long getItemId(int p1) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int p1, View p2, ViewGroup p3) {
        View row = p2;
        // A recycled row passed in is reused; the layout is inflated only when there is none.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.item_list_final_response, null);
        }
        TextView key    = row.findViewById(R.id.ResponseKey);
        TextView value  = row.findViewById(R.id.ResponseValue);
        key.setText(items.get(p1).name);
        value.setText(items.get(p1).value);
        return row;
    }
}
