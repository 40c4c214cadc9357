// Stand-in for the Sadad bank SDK's BankSuggestionAdapter, which no registry serves: lists the holder's saved cards under the card-number field, filtered by the typed digits.
package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import ir.draritra.paymentmodule.Model.response.card.BankItem;

public class BankSuggestionAdapter extends ArrayAdapter<BankItem> {
    private final List<BankItem> all;

    public BankSuggestionAdapter(Context context, List<? extends BankItem> items) {
        super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<BankItem>(items == null ? new ArrayList<BankItem>() : items));
        all = new ArrayList<>(items == null ? new ArrayList<BankItem>() : items);
    }

    /** A card matches when its shown number starts with the typed digits (dashes ignored). */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String typed = constraint == null ? "" : constraint.toString().replaceAll("[^0-9]", "");
                List<BankItem> found = new ArrayList<>();
                for (BankItem item : all) {
                    String pan = item.pan == null ? "" : item.pan.replaceAll("-", "");
                    if (typed.isEmpty() || pan.startsWith(typed)) found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                if (results.values != null) addAll((List<BankItem>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue.toString();
            }
        };
    }
}
