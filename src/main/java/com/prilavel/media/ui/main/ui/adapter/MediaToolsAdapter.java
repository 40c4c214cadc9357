/*
 * Shows a list of ItemInfo entries as grid cells, each with an HTML-rendered description and an
 * icon text read from a string resource. The adapter is itself the click handler of every cell.
 * Binding stores the holder as the cell's tag, and onClick reads it back to get the layout
 * position it passes to ItemClickListener. Cells get side margins that alternate with the parity
 * of their position.
 */
package com.prilavel.media.ui.main.ui.adapter;

import app.callback.PreferenceWriter;
import app.models.ItemInfo;
import theme.ThemeManager;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.List;
import java.util.Objects;

public class MediaToolsAdapter extends RecyclerView.Adapter<MediaToolsAdapter.ToolViewHolder>
        implements View.OnClickListener {

    private final Context mContext;
    private final List<ItemInfo> modelList;
    /**
     * May be null, in which case clicks are ignored.
     */
    private ItemClickListener mListener;
    private StructThem dataThemeStruct;

    public MediaToolsAdapter(Context context, List<ItemInfo> data, ItemClickListener listener) {
        this.mContext = context;
        this.modelList = data;
        this.mListener = listener;
    }

    @Override
    @NonNull
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.tools_item, parent,
                false);

        Objects.requireNonNull(ThemeManager.getInstance());


        return new ToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        ItemInfo model = modelList.get(position);
        holder.toolText.setText(Html.fromHtml(model.description));
        // The model's priority field holds a string resource id, not a value to display; its text
        // goes into the icon view, which is then tinted with colorPrimary.
        holder.toolIcon.setText(mContext.getString(model.priority));
        PreferenceWriter.setTextColor(mContext, R.color.colorPrimary, holder.toolIcon);
        holder.toolText.setText(Html.fromHtml(model.description));
        // onClick reads this tag back to find the holder, so every bound cell must carry it.
        holder.itemView.setTag(holder);
        holder.setMargins(position);

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onClick(View v) {
        ToolViewHolder holder = (ToolViewHolder) v.getTag();
        // The layout position is the index as currently laid out, and it is what the listener
        // receives to look up its own item.
        int position = holder.getLayoutPosition();
        if (mListener != null)
            mListener.onClicked(position);

    }

    public interface ItemClickListener {
        void onClicked(int position);
    }

    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView toolText;
        public final TextView toolIcon;

        public ToolViewHolder(View view) {
            super(view);
            toolText = view.findViewById(R.id.tools_tv);
            toolIcon = view.findViewById(R.id.tools_icon);
            // All cells share the one adapter as their listener and are told apart by their tag.
            view.setOnClickListener(MediaToolsAdapter.this);

        }


        private void setMargins(int position) {

            // The cast needs the cell to sit in a RecyclerView, whose layout params these are.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();

            // Odd positions get a right margin and even positions a left one, both with
            // public_margin_4 below; position 3 gets right public_margin_2, while position 0 gets
            // left public_margin_2. getDimension gives pixels as a float, which the int cast
            // truncates.
            if (position % 2 != 0) {
                layoutParams.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_2),
                        (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
                itemView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.public_margin_2), 0, 0,
                        (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
                itemView.setLayoutParams(layoutParams);
            }

        }
    }

}
