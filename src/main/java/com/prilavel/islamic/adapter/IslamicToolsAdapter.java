/*
 * Shows a grid of tool tiles, each with an HTML-rendered title and an icon drawn as text from a
 * string resource, and reports taps back to the owning screen. The constructor takes the item list
 * and a click listener. Every holder's root view uses this adapter as its click listener, and
 * binding stores the holder as the view's tag so that onClick can recover the tapped row. Binding
 * also sets per-column margins, which requires the RecyclerView to use a GridLayoutManager.
 */
package com.prilavel.islamic.adapter;

import analytics.AnalyticsLogger;
import app.callback.PreferenceWriter;

import android.content.Context;
import android.content.Intent;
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
import theme.ThemeManager;

import java.util.List;
import java.util.Objects;

import model.ItemInfo;

/**
 * One adapter instance acts as the click listener for every row, so taps are told apart only by
 * the holder stored in each view's tag.
 */
public class IslamicToolsAdapter extends RecyclerView.Adapter<IslamicToolsAdapter.ToolViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private final List<ItemInfo> modelList;
    private OnItemClickListener mListener;
    private StructThem dataThemeStruct;

    public interface OnItemClickListener {
        void onClicked(int position);
    }

    public IslamicToolsAdapter(Context context, List<ItemInfo> list, OnItemClickListener listener) {
        mContext = context;
        modelList = list;
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The tag read here is the one set in onBindViewHolder, and getLayoutPosition gives the
        // row's current position in the layout.
        int position = ((ToolViewHolder) view.getTag()).getLayoutPosition();
        if (mListener != null) {
            mListener.onClicked(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        // The title comes from value, rendered as HTML. The icon comes from count, which is used
        // as a string resource id, not as a number.
        ItemInfo itemInfo = modelList.get(position);

        //Title
        holder.tvTitleView.setText(Html.fromHtml(itemInfo.value));

        //Icon
        String iconUnicode = mContext.getString(itemInfo.count);
        holder.tvIconView.setText(iconUnicode);
        PreferenceWriter.setTextColor(mContext, R.color.colorPrimary, holder.tvIconView);

        // onClick depends on this tag. Without it, the cast there has no holder to read a position
        // from.
        holder.itemView.setTag(holder);

        //Set margins left right top bottom
        setMargins(holder, position);
    }

    @Override
    @NonNull
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tools_item, parent, false);

        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem currentTheme = dataThemeStruct;
        Objects.requireNonNull(themeManager);
        dataThemeStruct = currentTheme;

        return new ToolViewHolder(v);
    }

    private void sendLog(String practicalToolsCard) {
        AnalyticsLogger.logEvent("LastModify", practicalToolsCard, (String) null);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    private void setMargins(@NonNull ToolViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams lp;
        // This cast only succeeds when the RecyclerView uses a GridLayoutManager, as the tools
        // screen sets up.
        lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // With two columns, position 3 is odd, so it gets a right margin plus a bottom margin.
        // Position 4 gets a left margin plus the same bottom margin.
        if (position % 2 != 0) {
            //Odd positions: margin on the right
            lp.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_2), (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
        } else {
            lp.setMargins((int) mContext.getResources().getDimension(R.dimen.public_margin_2), 0, 0, (int) mContext.getResources().getDimension(R.dimen.public_margin_4));
        }
        holder.itemView.setLayoutParams(lp);
    }

    private void manageUri(int index) {

        String tag = mContext.getResources().getStringArray(R.array.last_modify_FireBase_Tag)[index];
        sendLog(tag);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        mContext.startActivity(intent);
    }

    public final class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitleView;
        public final TextView tvIconView;

        public ToolViewHolder(View itemView) {
            super(itemView);
            tvTitleView = itemView.findViewById(R.id.tools_tv);
            tvIconView = itemView.findViewById(R.id.tools_icon);
            // Setting the listener here, once per holder, avoids creating a new listener on every
            // bind.
            itemView.setOnClickListener(IslamicToolsAdapter.this);
        }
    }
}
