/*
 * Grid of price chips styled for a mobile operator. Each chip's value string is formatted as a
 * digit-grouped integer followed by the Rial label, and the label is drawn smaller. The chip
 * background and text color come from the current operator. onBindViewHolder lets GridChipsAdapter
 * bind first and then replaces the chip text and colors. updateAdapter passes the new operator to
 * the base class, stores it and rebinds every row so that the new colors are applied.
 */
package com.prilavel.payment.charge.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.chipsfilter.adapter.FilterAdapter;
import com.prilavel.base.chipsfilter.adapter.GridChipsAdapter;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.Objects;

import app.ui.common.ItemClickListener;
import chips.ChipModel;
import theme.ThemeManager;

public class PriceGridChipsAdapter extends GridChipsAdapter {
    private String operator;
    private final Context context;

    public PriceGridChipsAdapter(Context context, ItemClickListener clickListener, String operator) {
        super(context, clickListener);
        this.context = context;
        this.operator = operator;
    }

    @NonNull
    @Override
    public FilterAdapter.FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the price-specific chip layout instead of the base grid layout; the base
        // FilterViewHolder still finds chipsBtn in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chips_grid_price, parent, false);
        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem dataThemeStruct = this.dataThemeStruct;
        Objects.requireNonNull(themeManager);
        this.dataThemeStruct = dataThemeStruct;
        return new FilterAdapter.FilterViewHolder(view);
    }

    private SpannableString getSpannedPrice(Context context, String price) {
        String text = getPriceTxtWithRial(price);
        // The small span starts at the first occurrence of this letter in the whole text, so
        // everything from there to the end, normally the currency label, takes the smaller size.
        int index = text.indexOf("ر");
        // Returns the dimension in whole pixels, as AbsoluteSizeSpan's single-argument constructor
        // expects.
        int textSmallSize = context.getResources().getDimensionPixelSize(R.dimen._10ssp);
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new AbsoluteSizeSpan(textSmallSize), index, text.length(), 0);

        return spanText;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The chip at this position comes from the base class's filter list, which means this
        // adapter's data lives in GridChipsAdapter.
        ChipModel item = getFilterList().get(position);
        holder.chipsBtn.setText(getSpannedPrice(context, item.value));

        setOperatorSelector(holder);
    }

    private void setOperatorSelector(FilterAdapter.FilterViewHolder holder) {
        // The comparisons ignore case, so "IRANCELL" matches too. A null operator or any unmatched
        // name falls through to the last branch and gets the rightel styling.
        if ("irancell".equalsIgnoreCase(operator)) {
            holder.itemView.setBackgroundResource(R.drawable.mtn_btn_selector);
            holder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.mtn_color_selector_chips));
        } else if ("hamrahe-avval".equalsIgnoreCase(operator)) {
            holder.itemView.setBackgroundResource(R.drawable.mci_btn_selector);
            holder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.mci_color_selector_chips));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rightel_btn_selector);
            holder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.rightel_selector_chips));
        }
    }

    @Override
    public void updateAdapter(String operator) {
        super.updateAdapter(operator);
        this.operator = operator;
        // Rebinding every row is needed because the operator only takes effect in
        // setOperatorSelector during binding.
        notifyDataSetChanged();
    }

    private String getPriceTxtWithRial(String price) {
        // Integer.parseInt throws NumberFormatException when price is not an integer or falls
        // outside the int range, for example "3000000000". The %,d pattern groups digits with the
        // locale's separator, so 50000 becomes "50,000" in a US locale, and the result is "50,000
        // " followed by the Rial string.
        return String.format("%,d", Integer.parseInt(price)) + " " +
                context.getString(R.string.Rial);
    }
}
