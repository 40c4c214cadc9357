/*
 * Spinner adapter for the bill types: each row shows a CountedText's text and loads its count as a
 * drawable through Glide. Row 0 is a prompt, drawn in grey with no icon, and is disabled so it
 * cannot be picked from the dropdown.
 */
package app.bill;

import app.callback.PreferenceWriter;
import app.billing.CountedText;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.play.R;

import java.util.List;

public final class BillTypeAdapter extends ArrayAdapter<CountedText> {

    public final Context context;
    public final LayoutInflater inflater;
    public final int layoutRes;

    public BillTypeAdapter(@NonNull Context context, @NonNull List<CountedText> objects) {
        super(context, R.layout.bill_type_spinner_item, 0, objects);
        this.context = context;
        inflater = LayoutInflater.from(context);
        layoutRes = R.layout.bill_type_spinner_item;
        this.items = objects;
    }

    public final List<CountedText> items;

    /**
     * Inflates a new row on every call; getView and getDropDownView both come through here and
     * never reuse convertView.
     */
    public final View createItemView(int position, ViewGroup parent) {
        final View view = inflater.inflate(layoutRes, parent, false);

        TextView billListTextName = view.findViewById(R.id.bill_list_item_name_tv);
        ImageView billIconView = view.findViewById(R.id.bill_icon_list_item_iv);

        billListTextName.setText(items.get(position).text);
        Glide.with(context).asDrawable().load(items.get(position).count).into(billIconView);

        // The prompt row gets grey text, sized in sp from the spinnerTextSize integer, and its
        // icon is hidden.
        if (position == 0) {
            PreferenceWriter.setTextColor(context, R.color.gray_909090, billListTextName);
            billListTextName.setTextSize(/* unit= */ TypedValue.COMPLEX_UNIT_SP,
                    context.getResources().getInteger(R.integer.spinnerTextSize));
            billIconView.setVisibility(View.GONE);
        }
        return view;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, parent);
    }

    @Override
    public View getDropDownView(int position,@Nullable View convertView,@NonNull ViewGroup parent) {

        View view = createItemView(position, parent);
        // The grey colour is set again for the prompt row in the dropdown list.
        if (position == 0) {

            TextView billListTextName = view.findViewById(R.id.bill_list_item_name_tv);
            PreferenceWriter.setTextColor(context, R.color.gray_909090, billListTextName);
        }
        return view;
    }
    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }
}
