package com.telnono.lib.mpl.view.banks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;

/**
 * Shows one bank logo per entry, each entry a drawable resource id. The list is the caller's own
 * object, so changes to it show up once the adapter is notified.
 */
public final class BankLogoAdapter extends RecyclerView.Adapter {
    private ArrayList<Integer> items;

    public BankLogoAdapter(ArrayList<Integer> arrayList) {
        this.items = arrayList;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((BankLogoHolder) viewHolder).bankImage.setImageResource(this.items.get(i).intValue());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankLogoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ctc_banklist_item, viewGroup, false));
    }

    public final class BankLogoHolder extends RecyclerView.ViewHolder {
        public ImageView bankImage;
        private BankLogoAdapter owner;

        public BankLogoHolder(View view) {
            super(view);
            this.owner = BankLogoAdapter.this;
            this.bankImage = (ImageView) view.findViewById(R.id.bankImg);
        }
    }
}
