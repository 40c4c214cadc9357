/*
 * Shows a list of ServiceCategory cards in a RecyclerView. Each card has a title, a "new" badge
 * and an icon, which is either a remote image loaded through ImageCache or a glyph read from a
 * string resource. Each bind stores the holder as the row's tag, and onClick reads it back to get
 * the position. On a click it notifies the listener, adds one to the card's clickCount in the
 * azanCard table, and on a card's first click while new marks it as no longer new in both the
 * table and the list.
 */
package com.prilavel.praytimeshow.adapter;

import app.cache.ImageCache;

import app.database3.CardDatabase;

import content.ServiceCategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.List;

public class AzanCardAdapter extends RecyclerView.Adapter<AzanCardAdapter.AzanCardViewHolder> implements View.OnClickListener {

    /**
     * Value written to the isNew column when a card is no longer new.
     */
    private static final int IS_NOT_NEW = -1;
    private final List<ServiceCategory> azanCardList;
    private final Context mContext;
    private final CardDatabase mAzanCardTable;
    private final OnAzanCardClickListener listener;

    public AzanCardAdapter(Context context, List<ServiceCategory> azanCardList, OnAzanCardClickListener listener) {
        this.mContext = context;
        this.azanCardList = azanCardList;
        this.listener = listener;
        mAzanCardTable = CardDatabase.getInstance(mContext);
    }

    @NonNull
    @Override
    public AzanCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_azan_card, parent, false);
        return new AzanCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AzanCardViewHolder holder, int position) {
        manageShowNewItemLabel(holder, position);

        // The holder is stored as the row's tag so that onClick can recover the current position
        // from the clicked view.
        ServiceCategory item = azanCardList.get(position);
        setImage(holder, item.getIcon(), item.getName());
        setCardTitle(holder, position);
        // A TextView must be selected for a marquee ellipsize, where the layout sets one, to
        // scroll a long title.
        holder.titleView.setSelected(true);

        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return azanCardList.size();
    }

    @Override
    public void onClick(View v) {
        AzanCardViewHolder holder = (AzanCardViewHolder) v.getTag();
        // The layout position is read at click time rather than captured at bind time, so it
        // reflects the row's current place.
        int selectedPos = holder.getLayoutPosition();

        listener.onAzanCardClick(selectedPos);
        String cardName = azanCardList.get(selectedPos).getName();
        // card name is bound as an argument, not concatenated into the statement
        mAzanCardTable.getDatabase().execSQL("Update azanCard SET clickCount = clickCount + 1  WHERE name = ?", new Object[]{cardName});
        updateNewItemState(selectedPos);
    }

    private void setCardTitle(AzanCardViewHolder holder, int position) {
        holder.titleView.setText(azanCardList.get(position).getTitle());
    }

    private void manageShowNewItemLabel(AzanCardViewHolder holder, int position) {
        if (azanCardList.get(position).isNew()) {
            holder.newItemIcon.setVisibility(View.VISIBLE);
        } else {
            holder.newItemIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while the card is marked new, so later clicks skip the database write. The
     * in-memory flag is changed as well, because the list is not reloaded. The full refresh then
     * rebinds the card and hides its badge.
     */
    private void updateNewItemState(int position) {
        if (azanCardList.get(position).isNew()) {
            String cardName = azanCardList.get(position).getName();
            mAzanCardTable.getDatabase().execSQL("Update azanCard SET isNew = " + IS_NOT_NEW + " WHERE name = ?", new Object[]{cardName});
            azanCardList.get(position).setNew(false);
            notifyDataSetChanged();
        }
    }

    private void setImage(AzanCardViewHolder holder, String iconNameOrUrl, String cardName) {
        if (iconNameOrUrl.contains("https://")) {
            loadImageWithGlide(holder, iconNameOrUrl, cardName);
        } else {
            loadFontIcon(holder, iconNameOrUrl);
        }
    }

    private void loadFontIcon(AzanCardViewHolder holder, String iconCode) {
        // getIdentifier returns 0 when no string resource has this name. getString(0) then throws,
        // and the catch shows an empty glyph instead.
        int resourceId = mContext.getResources().getIdentifier(iconCode, "string", mContext.getPackageName());
        try {
            String code = mContext.getString(resourceId);
            holder.fontIconView.setText(code);
        } catch (Exception e) {
            e.printStackTrace();
            holder.fontIconView.setText("");
        }
        // Both views have their visibility set on each bind because a holder can be reused between
        // glyph cards and image cards.
        holder.fontIconView.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.GONE);
    }

    private void loadImageWithGlide(AzanCardViewHolder holder, String url, String cardName) {
        ImageCache imageCache = new ImageCache(mContext);
        imageCache.loadImage(mContext, url, cardName, holder.imageView);

        holder.fontIconView.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the clicked layout position. It is called before the click count and new flag are
     * updated.
     */
    public interface OnAzanCardClickListener {
        void onAzanCardClick(int position);
    }

    public final class AzanCardViewHolder extends RecyclerView.ViewHolder {

        public final ImageView newItemIcon;
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView fontIconView;

        public AzanCardViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(AzanCardAdapter.this);
            newItemIcon = itemView.findViewById(R.id.cardNewIv);
            imageView = itemView.findViewById(R.id.cardImageIv);
            fontIconView = itemView.findViewById(R.id.cardImageFi);
            titleView = itemView.findViewById(R.id.cardTitleTv);
        }
    }
}
