/*
 * Supplies list rows for an array of strings. Each row is either inflated from the right-to-left
 * row layout or reused from a recycled view. Its title view then shows the array entry after
 * passing it through CityLanguageManager.convert. The row count is taken once from the array
 * length when the adapter is built.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

import pelrotra.CityLanguageManager;

/**
 * Adapter over a fixed title array. Each row shows the title after CityLanguageManager.getCityName,
 * and items are identified only by position.
 */
public final class RtlTitleAdapter extends BaseAdapter {
    public String[] titles;
    public CityLanguageManager textConverter;
    public LayoutInflater inflater;
    /**
     * Holds titles.length as it was when the constructor ran. If titles is reassigned later, this
     * value and getCount do not change.
     */
    public int count;

    public RtlTitleAdapter(Context context, String[] titles) {
        this.titles = titles;
        this.count = titles.length;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        textConverter = new CityLanguageManager();
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the title string, so callers must look up titles
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row_layout;
        TextView titleView;
        if (convertView == null) {
            int resId = R.layout.list_item_row_layout_rtl;
            // Inflates with a null parent, so the XML root's layout params are not resolved
            // against the list.
            row_layout = (LinearLayout) inflater.inflate(resId, null, false);
            titleView = row_layout.findViewById(androidx.media.R.id.title);
        } else {
            row_layout = (LinearLayout) convertView;
            // A recycled view is assumed to be a LinearLayout from the same row layout, so the
            // cast holds. Its title view is looked up again on every bind because nothing caches
            // it.
            titleView = row_layout.findViewById(androidx.media.R.id.title);
        }
        // Position ranges over 0..count-1, so while titles keeps its original length, every index
        // is valid.
        titleView.setText(textConverter.convert(titles[position]));
        return row_layout;
    }
}
