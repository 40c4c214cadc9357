/*
 * Lists share-text choices as cards, each showing a template formatted with three arguments, with
 * the flagged row tinted in the primary color and its radio checked. setAdapterData swaps in a new
 * list through a DiffUtil diff keyed on the template and finds the flagged row. Clicks on a card
 * or its radio button come to this adapter's onClick, which reads the row index from the view tag
 * and passes it to setSelectedItem. setSelectedItem moves the flag and then reports the position
 * to the item-click callback. oldPosition is shared by setAdapterData, binding and
 * setSelectedItem.
 */
package com.prilavel.lorsano.ui.addedit.adapter;

import app.util.ShareUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.MyApplication;
import com.prilavel.badesaba.play.R;

import theme.ThemeManager;

import app.gift.ShareMessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.common.ItemClickListener;

public class LorsaNoShareAdapter extends RecyclerView.Adapter<LorsaNoShareAdapter.LorsaNoShareViewHolder> implements View.OnClickListener {
    /**
     * Starts empty, so the first setAdapterData diffs against a list of size 0 and reports every
     * new row as inserted.
     */
    private List<ShareMessageModel> shareMessageList;
    private final ShareUtils uiFunctionUtil;
    private final Context context;
    private final ItemClickListener mOnItemClickCallback;
    /**
     * setAdapterData sets it to the first flagged row of the new list, or 0 when none is flagged.
     * setSelectedItem therefore needs a non-empty list.
     */
    private int oldPosition = 0;
    /**
     * Resolved once from the application context at construction, so a theme change needs a new
     * adapter to take effect.
     */
    private final int colorIdFromTheme;

    public LorsaNoShareAdapter(Context context, ItemClickListener mOnItemClickCallback) {
        shareMessageList = new ArrayList<>();
        this.context = context;
        this.mOnItemClickCallback = mOnItemClickCallback;
        uiFunctionUtil = new ShareUtils();
        Objects.requireNonNull(ThemeManager.getInstance());
        colorIdFromTheme = ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimary);
    }

    @NonNull
    @Override
    public LorsaNoShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_gift_step_share_text, parent, false);
        Objects.requireNonNull(ThemeManager.getInstance());
        return new LorsaNoShareViewHolder(view);
    }

    public void setAdapterData(List<ShareMessageModel> shareMessageList) {
        // The diff is computed before the field is replaced, because the callback must read both
        // the old and the new list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LorsaNoShareTextDiffUtil(this.shareMessageList, shareMessageList));
        this.shareMessageList = shareMessageList;
        oldPosition = 0;
        for (int i = 0; i < shareMessageList.size(); i++) {
            if (shareMessageList.get(i).selected) {
                oldPosition = i;
                break;
            }
        }
        // Dispatching comes after the field and oldPosition are updated, so the rows that rebind
        // read the new list.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * For example, with oldPosition 0 and a click on row 2, row 0 is cleared, row 2 is flagged and
     * both are redrawn. The callback then receives 2. Unlike the destination adapter, the callback
     * also fires when the already chosen row is clicked again.
     */
    public void setSelectedItem(int position) {
        if (oldPosition != position) {
            shareMessageList.get(oldPosition).selected = false;
            notifyItemChanged(oldPosition);
            shareMessageList.get(position).selected = true;
            notifyItemChanged(position);
        }
        mOnItemClickCallback.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LorsaNoShareViewHolder viewHolder, int position) {
        final ShareMessageModel shareMessageModel = shareMessageList.get(position);
        // String.format ignores extra arguments, so a template may use fewer than the three
        // placeholders offered.
        viewHolder.tvLorsaNoShareTextSelectionText.setText(String.format(
                shareMessageModel.template,
                shareMessageModel.firstArg,
                shareMessageModel.secondArg,
                shareMessageModel.thirdArg));
        // Must run on every bind, because recycled cards keep the colour and checked state of
        // whatever row they last showed.
        manageSelectionOfItems(viewHolder, position, shareMessageModel);
        // Both tags hold the bound index, which onClick casts back to Integer; rebinding refreshes
        // them when rows move.
        viewHolder.rbLorsaNoShareTextSelection.setTag(position);
        viewHolder.rootCl.setTag(position);
    }

    private void manageSelectionOfItems(@NonNull LorsaNoShareViewHolder viewHolder, int position, ShareMessageModel shareMessageModel) {
        if (shareMessageModel.selected) {
            // Recording the flagged row during binding keeps oldPosition in step even when the
            // flag was set outside setSelectedItem.
            oldPosition = position;
            viewHolder.rootCl.setCardBackgroundColor(uiFunctionUtil.withTransparency(colorIdFromTheme));
        } else
            viewHolder.rootCl.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_aqua_haze_F3F3F3));
        viewHolder.rbLorsaNoShareTextSelection.setChecked(shareMessageModel.selected);

    }

    @Override
    public int getItemCount() {
        return shareMessageList.size();
    }

    @Override
    public void onClick(View v) {
        // Only the card and its radio button are registered with this listener, and both carry an
        // Integer tag set during binding.
        if (v.getId() == R.id.rootCl || v.getId() == R.id.rbLorsaNoShareTextSelection)
            setSelectedItem((Integer) v.getTag());
    }

    /**
     * Inner rather than static so that it can register the enclosing adapter as the click listener
     * of every card it holds.
     */
    public class LorsaNoShareViewHolder extends RecyclerView.ViewHolder {
        public final CardView rootCl;
        public final TextView tvLorsaNoShareTextSelectionText;
        public final RadioButton rbLorsaNoShareTextSelection;

        public LorsaNoShareViewHolder(@NonNull View itemView) {
            super(itemView);
            rootCl = itemView.findViewById(R.id.rootCl);
            tvLorsaNoShareTextSelectionText = itemView.findViewById(R.id.tvLorsaNoShareTextSelectionText);
            rbLorsaNoShareTextSelection = itemView.findViewById(R.id.rbLorsaNoShareTextSelection);
            rbLorsaNoShareTextSelection.setOnClickListener(LorsaNoShareAdapter.this);
            rootCl.setOnClickListener(LorsaNoShareAdapter.this);
        }
    }
}
