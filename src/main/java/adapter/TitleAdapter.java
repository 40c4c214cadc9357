/*
 * Builds list rows the same way as RtlTitleAdapter: it inflates the right-to-left row or reuses a
 * recycled one, then sets the converted title. The difference is that the row count is read from
 * the array on each call rather than stored.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import pelrotra.CityLanguageManager;

public final class TitleAdapter extends BaseAdapter {
    public String[] titles;
    public CityLanguageManager textConverter;
    public LayoutInflater inflater;

    public TitleAdapter(Context context, String[] titles) {
        this.titles = titles;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        textConverter = new CityLanguageManager();
    }

    @Override
    public int getCount() {
        // This is evaluated on every call, so after titles is given a new array, the list sees the
        // new row count the next time it re-queries.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row_layout;
        TextView titleView;
        if (convertView == null) {
            int resId = R.layout.list_item_row_layout_rtl;
            row_layout = inflater.inflate(resId, null);
        } else {
            row_layout = convertView;
        }
        // One lookup covers both the freshly inflated row and the recycled row. There is no
        // holder, so findViewById runs on every bind.
        titleView = row_layout.findViewById(androidx.media.R.id.title);
        titleView.setText(textConverter.convert(titles[position]));
        return row_layout;
    }
}
