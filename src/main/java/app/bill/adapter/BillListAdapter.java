/*
 * Shows bill entries as list rows and filters them by bill id. When no recycled row is passed in,
 * getView inflates one, keeps its three child views in a holder stored as the view's tag, and then
 * fills name, id and a type icon from the item at that position. The filter takes a snapshot of
 * the current items into originalItems the first time it runs, and then matches against that
 * snapshot. publishResults replaces the items field, and getCount, getItem and getView all read
 * that field, so the visible rows follow the latest filter result. The context must be an
 * Activity, because inflation casts it to one.
 */
package app.bill.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import bill.BillItem;
import java.util.ArrayList;
import java.util.List;
import theme.ThemeManager;

public final class BillListAdapter extends ArrayAdapter<BillItem> {

    /**
     * The list the rows are drawn from. It starts as the list passed to the constructor and is
     * replaced by each published filter result.
     */
    public List<BillItem> items;
    public Context context;
    public BillFilter filter = new BillFilter();
    /**
     * Null until the first filtering. From then on it holds the unfiltered rows, so narrowing the
     * query and then widening it again can bring back rows that an earlier filter hid.
     */
    public List<BillItem> originalItems;

    public int layoutRes;

    /**
     * Rows are taken from the list given here through the items field, not through ArrayAdapter's
     * own storage methods.
     */
    public BillListAdapter(Context context, List items) {
        super(context, R.layout.bill_id_list_item, items);

        this.context = context;
        this.items = items;
        layoutRes = R.layout.bill_id_list_item;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        BillViewHolder viewholder;
        // A null convertView means there is no row to recycle. It is inflated with the parent so
        // layout params resolve, but not attached, because the AdapterView adds it itself.
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(layoutRes, parent, false);
            ThemeManager.getInstance();
            viewholder = new BillViewHolder(convertView);

            // Storing the holder as the tag lets the recycled branch reuse the looked-up child
            // views without searching the layout again.
            convertView.setTag(viewholder);
        } else {
            viewholder = (BillViewHolder) convertView.getTag();
        }

        // getBillType must not return null, since a switch on a null String throws
        // NullPointerException.
        BillItem billItem = items.get(position);
        viewholder.nameView.setText(billItem.getBillName());
        viewholder.numberView.setText(billItem.getBillId());

        // An unknown bill type clears the icon, so a recycled view does not keep the previous
        // row's icon.
        switch (billItem.getBillType()) {
            case "tax":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_tax);
                break;
            case "water":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_water);
                break;
            case "phone":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_telephone);
                break;
            case "cellphone":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_mobile);
                break;
            case "gas":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_gas);
                break;
            case "electricity":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_power);
                break;
            case "toll":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_municipal);
                break;
            case "driving-crimes":
                viewholder.iconView.setImageResource(R.drawable.ic_bill_tarfic);
                break;
            default:
                viewholder.iconView.setImageDrawable(null);
                break;
        }

        return convertView;
    }


    @Override
    public BillItem getItem(int position) {
        // Reads from items so that, after filtering, positions refer to the filtered list.
        return items.get(position);
    }

    @Override
    public int getCount() {
        // Follows items, so after a filter the list shows only the matching count.
        return items.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Used only to hold the three child views of a ListView row and is kept in the row's tag.
     */
    public final class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView numberView;
        public ImageView iconView;

        public BillViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.bill_id_list_item_name_tv);
            numberView = itemView.findViewById(R.id.bill_id_list_item_number_tv);
            iconView = itemView.findViewById(R.id.bill_id_list_item_iv);

        }
    }

    public final class BillFilter extends Filter {
        /**
         * Guards the snapshot and the full-list result in performFiltering, which Filter runs on a
         * worker thread, while publishResults runs on the UI thread.
         */
        public final Object lock = new Object();

        @Override
        public FilterResults performFiltering(CharSequence filterText) {
            FilterResults results = new FilterResults();

            // The snapshot is taken only once, so later queries are matched against the full list
            // and not against an already narrowed one.
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<>(items);
                }
            }

            List<BillItem> filteredList;
            if (filterText != null && filterText.length() > 0) {
                // Matching is a prefix test on the bill id. For example, the query "12" keeps id
                // "1234" but drops "3124".
                filterText = filterText.toString().toLowerCase();


                filteredList = new ArrayList<>();
                for (BillItem billItem : originalItems) {
                    if (billItem.getBillId().startsWith(filterText.toString()))
                        filteredList.add(billItem);
                }

                results.values = filteredList;
                results.count = filteredList.size();

            } else {
                synchronized (lock) {
                    // A null or empty query returns the snapshot list object itself with its full
                    // size, restoring every row.
                    results.values = originalItems;
                    results.count = originalItems.size();
                }
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence filterText, FilterResults results) {
            // The cast holds because both branches of performFiltering put an ArrayList into
            // values.
            if (results.values != null)
                items = (ArrayList<BillItem>) results.values;
            else
                items = null;
            // A result with rows refreshes the list. Zero rows calls notifyDataSetInvalidated
            // instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
