/*
 * Shows a vertical list of HomeSection entries, each with an HTML-formatted title, a "more"
 * button, a separator and its own horizontal RecyclerView of items. Binding a section builds a
 * fresh CharityHorizontalAdapter over that section's list and type, and passes it the shared item
 * click handler. Item taps therefore go straight from the inner adapter to that handler. Taps on a
 * section's more button come back to this adapter and are reported with the section's title and
 * type.
 */
package com.prilavel.payment.charity.ui.main.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model.HomeSection;

import com.prilavel.badesaba.play.R;

import java.util.List;

public class CharityMainAdapter extends RecyclerView.Adapter<CharityMainAdapter.MainHolder> implements View.OnClickListener {

    private final Context mContext;

    private MoreClickHandler mClickHandler;

    private CharityHorizontalAdapter.HorizontalClickHandler mHorizontalClickHandler;

    private List<HomeSection> mList;

    public CharityMainAdapter(Context context, MoreClickHandler clickHandler, CharityHorizontalAdapter.HorizontalClickHandler horizontalClickHandler) {
        mContext = context;
        mClickHandler = clickHandler;
        mHorizontalClickHandler = horizontalClickHandler;
    }

    @Override
    public void onClick(View v) {
        // Only the more button carries the holder tag and this listener, so every click here is a
        // more-button click, and its layout position selects the section.
        int position = ((MainHolder) v.getTag()).getLayoutPosition();
        if (mClickHandler != null) {
            mClickHandler.onMoreClick(mList.get(position).getTitle(), mList.get(position).getType());
        }
    }

    public void updateList(List<HomeSection> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MainHolder holder, int position) {
        HomeSection item = mList.get(position);
        // The title is trimmed and parsed as HTML, so markup in section titles shows as styled
        // text.
        holder.titleTv.setText(Html.fromHtml(item.getTitle().trim()));
        setupList(holder, item);
        manageSeparator(holder, position);
    }

    private void setupList(MainHolder holder, HomeSection item) {
        // A new inner adapter is made on each bind, so a recycled holder never keeps the previous
        // section's items. The section type decides whether the inner rows use the category layout
        // or the standard layout.
        CharityHorizontalAdapter adapter = new CharityHorizontalAdapter(mContext, item.getList(),
                mHorizontalClickHandler, item.getType());
        holder.itemsRv.setAdapter(adapter);
        holder.itemsRv.setItemAnimator(new DefaultItemAnimator());
    }

    // the last section has no separator below it
    private void manageSeparator(MainHolder holder, int position) {
        // Both branches are needed because holders are recycled, and a holder that once showed the
        // last row must get its separator back. For example, with 4 sections only position 3 hides
        // it.
        if (position == mList.size() - 1) {
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public MainHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.charity_main_item, parent, false);
        return new MainHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface MoreClickHandler {
        void onMoreClick(String title, String type);
    }

    public final class MainHolder extends RecyclerView.ViewHolder {

        public final TextView titleTv;

        public final RecyclerView itemsRv;

        public View separatorView;

        public MainHolder(@NonNull View itemView) {
            super(itemView);

            LinearLayout moreButton = itemView.findViewById(R.id.more_charity_list);
            separatorView = itemView.findViewById(R.id.item_separator);
            titleTv = itemView.findViewById(R.id.title_charity_list);
            itemsRv = itemView.findViewById(R.id.charity_list_rv);

            moreButton.setTag(this);
            moreButton.setOnClickListener(CharityMainAdapter.this);

            // The horizontal layout manager is set once per holder, while the adapter is replaced
            // on every bind.
            itemsRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

}
