/*
 * Shows a list of StringHolder items as rows of text and reports the tapped row's position to a
 * PackageSelectListener. Each view holder inflates package_period_item_list and binds item.text
 * into name_tv. It also stores itself as the row's tag, so the click handler can read back its own
 * layout position.
 */
package com.prilavel.payment.telmelin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

import app.text.StringHolder;

public class PackagePeriodListAdapter extends RecyclerView.Adapter<PackagePeriodListAdapter.PeriodViewHolder> {
    private final Context context;

    private final List<StringHolder> list;

    private final PackageSelectListener listener;

    public PackagePeriodListAdapter(Context context, List<StringHolder> list, PackageSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, and onBindViewHolder is called only for positions below this
        // count.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodViewHolder holder, int position) {

        StringHolder item = list.get(position);

        holder.nameText.setText(item.text);
    }

    @NonNull
    @Override
    public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.package_period_item_list, parent, false);
        return new PeriodViewHolder(view);
    }

    public interface PackageSelectListener {
        void onSelectPackageClicked(int index);
    }

    /**
     * Inner, non-static class, so its click handler can reach the adapter's listener directly.
     */
    public final class PeriodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;

        public PeriodViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(this);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Get the currently tapped position
            PeriodViewHolder periodViewHolder = (PeriodViewHolder) v.getTag();
            // Layout position is the row as currently drawn, so it matches what the user tapped
            // even while adapter updates are pending; it can be NO_POSITION (-1) for a row that is
            // being removed.
            int position = periodViewHolder.getLayoutPosition();
            listener.onSelectPackageClicked(position);
        }
    }
}
