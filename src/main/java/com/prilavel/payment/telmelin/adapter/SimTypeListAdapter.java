/*
 * Shows plain strings as rows and reports the tapped row's position through SimTypeSelectListener.
 * It reuses the package_period_item_list layout and its name_tv view. Each holder sets itself as
 * its row's tag, so onClick can recover it from the clicked view.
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

public class SimTypeListAdapter extends RecyclerView.Adapter<SimTypeListAdapter.SimTypeViewHolder>{
    private final Context context;

    private final List<String> list;

    private final SimTypeSelectListener listener;

    public SimTypeListAdapter(Context context, List<String> list, SimTypeSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs for it.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SimTypeViewHolder holder, int position) {

        String item = list.get(position);

        holder.nameText.setText(item);
    }

    @NonNull
    @Override
    public SimTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.package_period_item_list, parent, false);
        return new SimTypeViewHolder(view);
    }

    public interface SimTypeSelectListener {
        /**
         * Receives the index of the tapped row; the method name matches the package adapter's
         * listener, but this is a separate interface.
         */
        void onSelectPackageClicked(int index);
    }

    /**
     * Inner, non-static class, so onClick can call the adapter's listener.
     */
    public final class SimTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;

        public SimTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_tv);

            itemView.setOnClickListener(this);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            // Get the currently tapped position
            SimTypeListAdapter.SimTypeViewHolder simTypeViewHolder = (SimTypeListAdapter.SimTypeViewHolder) v.getTag();
            // Layout position follows what is drawn on screen, and it can be NO_POSITION (-1) for
            // a row that is being removed.
            int position = simTypeViewHolder.getLayoutPosition();
            listener.onSelectPackageClicked(position);
        }
    }
}
