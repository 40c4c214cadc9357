/*
 * RecyclerView adapter that shows each StringPair as a row, with the name from first and the phone
 * from second, and reports taps by position. It keeps the caller's list by reference, so changes
 * to that list appear after a notify call. Each view holder registers itself as its row's click
 * listener and stores itself in the row's tag. onClick reads the holder back from that tag and
 * passes its layout position to OnContactClickListener.
 */
package com.prilavel.payment.charge.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

import app.model5.StringPair;

public class ContactHistoryListAdapter extends RecyclerView.Adapter<ContactHistoryListAdapter.ContactViewHolder> {
    private final List<StringPair> list;
    private final OnContactClickListener listener;
    private final Context context;


    public ContactHistoryListAdapter(@NonNull Context context, @NonNull List<StringPair> list, @NonNull OnContactClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        if (list != null)
            return list.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        StringPair item = list.get(position);
        holder.nameView.setText(item.first);
        holder.phoneView.setText(item.second);
    }

    @Override
    @NonNull
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // attaching; RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.contact_history_item_list, parent, false);
        return new ContactViewHolder(view);
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView phoneView;

        public ContactViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.name_tv);
            phoneView = view.findViewById(R.id.phone_tv);
            view.setOnClickListener(this);
            // The tag lets onClick get the holder back from the clicked view; here it is this same
            // holder.
            view.setTag(this);
        }

        @Override
        public void onClick(View view) {
            ContactViewHolder holder = (ContactViewHolder) view.getTag();
            // The layout position is the row's place as currently drawn, which is the index into
            // list while no adapter changes are pending.
            int position = holder.getLayoutPosition();
            listener.onContactClicked(position);
        }
    }

    public interface OnContactClickListener {
        void onContactClicked(int position);
    }
}
