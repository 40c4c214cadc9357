package com.telnono.lib.mpl.view.banks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;

/**
 * Endless logo strip that reports Integer.MAX_VALUE items and wraps every position back onto the
 * logo list.
 */
public final class LoopBankLogoAdapter extends RecyclerView.Adapter {
    private ArrayList<Integer> items;

    public LoopBankLogoAdapter(ArrayList<Integer> arrayList) {
        this.items = arrayList;
    }

    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    /**
     * Position i shows logo i % size. With 7 logos, position 1000 shows index 6. An empty list
     * makes this modulo divide by zero when a row is bound.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((LoopBankLogoHolder) viewHolder).bankImage.setImageResource(this.items.get(i % this.items.size()).intValue());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LoopBankLogoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ctc_banklist_item, viewGroup, false));
    }

    public final class LoopBankLogoHolder extends RecyclerView.ViewHolder {
        public ImageView bankImage;
        private LoopBankLogoAdapter owner;

        public LoopBankLogoHolder(View view) {
            super(view);
            this.owner = LoopBankLogoAdapter.this;
            this.bankImage = (ImageView) view.findViewById(R.id.bankImg);
        }
    }
}
