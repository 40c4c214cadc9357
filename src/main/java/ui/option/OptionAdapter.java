/*
 * List adapter for a single-choice option menu: each row shows an option's text and either its own
 * icon or a checkmark visible only on the selected row. Rows carry their position as a tag and
 * share one click listener, which reads that tag to learn the chosen option.
 */
package ui.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

public final class OptionAdapter extends BaseAdapter {
    public Context context;
    public int[] icons;
    public String[] items;
    public LayoutInflater inflater;
    public View.OnClickListener itemClickListener;
    public int selectedIndex;

    public OptionAdapter(Context context, String[] items, int selectedIndex) {
        super();
        this.context = context;
        this.items = items;
        // icons starts null, so rows use the checkmark branch unless icons is assigned later with
        // one entry per item.
        this.icons = null;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final int getCount() {
        return this.items.length;
    }

    @Override
    public final Object getItem(int position) {
        // The item is only its boxed position, not the option text.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return ((long) position);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = this.inflater.inflate(R.layout.option_menu_item, ((ViewGroup)null));
        }

        // The tag is the row's position, which the shared click listener parses to know which
        // option was tapped.
        convertView.setTag(Integer.valueOf(position));
        convertView.setOnClickListener(this.itemClickListener);
        ((TextView)convertView.findViewById(androidx.media.R.id.title)).setText(this.items[position]);
        ImageView iconView = (ImageView) convertView.findViewById(androidx.media.R.id.icon);
        if(this.icons != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(this.context.getResources().getDrawable(this.icons[position]));
        }
        else {
            iconView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_checkmark));
            // Visibility is set on every bind because recycled views keep the previous row's
            // state; INVISIBLE keeps the icon's space so the text stays aligned.
            if(position == this.selectedIndex) {
                iconView.setVisibility(View.VISIBLE);
            }
            else {
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

}
