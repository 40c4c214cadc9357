/*
 * Shows a grid of tool tiles, each with an HTML title, an icon glyph taken from a string resource,
 * and a "new" badge. onBindViewHolder fills the tile and stores the holder as the item view's tag.
 * It also sets side margins by position parity and decides badge visibility from the tag entries
 * held by the DataHolder. Taps reach the adapter's own onClick through the listener attached in
 * ToolViewHolder, which reads the holder back from that tag and forwards its layout position to
 * OnToolClickListener.
 */
package com.prilavel.practicaltools.adapter;

import app.callback.PreferenceWriter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import app.cache.DataHolder;

import analytics.AnalyticsLogger;

import java.util.List;
import java.util.Objects;

import app.tags.NewTagEntry;
import model.ItemInfo;

import theme.ThemeManager;

public class PracticalToolsAdapter extends RecyclerView.Adapter<PracticalToolsAdapter.ToolViewHolder>
        implements View.OnClickListener {

    private final Context mContext;
    private final List<ItemInfo> modelList;
    /**
     * Source of the section tag entries checked by setNewLabel; it also receives the reloaded
     * entries on each bind.
     */
    private final DataHolder mNewTag;
    /**
     * Receives the tapped position; when it is null, taps are ignored.
     */
    private OnToolClickListener mListener;
    private StructThem dataThemeStruct;

    public PracticalToolsAdapter(Context context, List<ItemInfo> list, OnToolClickListener listener) {
        mContext = context;
        modelList = list;
        mListener = listener;
        mNewTag = new DataHolder(context);
    }

    @Override
    public void onClick(View v) {
        // The tag is the holder stored during binding, so this cast holds only for views bound by
        // this adapter.
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        // Layout position is the position as currently drawn, which can differ from the adapter
        // position while updates are pending.
        int position = holder.getLayoutPosition();
        if (mListener != null) {
            mListener.onClicked(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        final ItemInfo item = modelList.get(position);

        holder.titleText.setText(Html.fromHtml(item.value));
        // item.count holds a string resource id, not a number; the resolved string is shown as the
        // icon.
        holder.iconText.setText(mContext.getString(item.count));
        PreferenceWriter.setTextColor(mContext, R.color.colorPrimary, holder.iconText);

        // Needed by onClick, which recovers the holder from this tag.
        holder.itemView.setTag(holder);

        setMargins(holder, position);

        setNewLabel(item.label, holder.newBadge);
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.tools_item, viewGroup, false);

        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem structThem = this.dataThemeStruct;
        Objects.requireNonNull(themeManager);
        this.dataThemeStruct = structThem;

        return new ToolViewHolder(view);
    }


    /**
     * Records an analytics event named LastModify with the message as its value and null as the
     * third argument.
     */
    private void sendLog(String message) {
        AnalyticsLogger.logEvent("LastModify", message, (String) null);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface OnToolClickListener {
        void onClicked(int position);
    }

    private void manageUri(int position) {
        String[] urls = mContext.getResources().getStringArray(R.array.last_modify_FireBase_Tag);
        sendLog(urls[position]);
        Intent request = new Intent(Intent.ACTION_VIEW);
        mContext.startActivity(request);
    }
    private void setMargins(@NonNull ToolViewHolder holder, int position) {
        // The cast assumes a GridLayoutManager lays out the list; any other layout params type
        // would throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Odd positions get a right margin and even positions get a left margin, with the same
        // bottom margin for both. For position 3, 3 % 2 = 1, so the margins are right
        // public_margin_2 and bottom public_margin_4.
        if (position % 2 != 0) {
            params.setMargins(
                    0,//left
                    0,//top
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_2),//right
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_4));//bottom
            holder.itemView.setLayoutParams(params);

        } else {
            params.setMargins(
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_2),//left
                    0,//top
                    0,//right
                    (int) mContext.getResources().getDimension(R.dimen.public_margin_4));//bottom
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Shows the badge only when an entry whose key equals tag exists and is unseen. An empty entry
     * list, no matching key or only seen matches leave it GONE. With entries {a: seen, b: unseen},
     * tag b shows the badge and tag a hides it.
     */
    private void setNewLabel(String tag, ImageView newBadge) {
        boolean isVisible = false;
        DataHolder newTag = this.mNewTag;
        // Reload the section tags and cache them on the holder before checking
        NewTagEntry[] sections = newTag.settings.getNewItemAddPractical();
        newTag.sections = sections;
        for (NewTagEntry section : sections) {
            if (section.key.equals(tag)) {
                // A seen match does not stop the loop, so a later unseen entry with the same key
                // still shows the badge.
                if (!section.seen) {
                    isVisible = true;
                    break;
                }
            }
        }
        if (isVisible) {
            newBadge.setVisibility(View.VISIBLE);
        } else {
            newBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the title, icon and badge views and routes item clicks to the adapter's onClick.
     */
    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, iconText;
        public ImageView newBadge;

        public ToolViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tools_tv);
            iconText = itemView.findViewById(R.id.tools_icon);
            newBadge = itemView.findViewById(R.id.navigation_right_iv_new_practical);

            itemView.setOnClickListener(PracticalToolsAdapter.this);
        }


    }
}
