/*
 * FilterAdapter variant that shows chips with the item_chips_filter_grid layout; binding, single
 * selection and click handling are all inherited.
 */
package com.prilavel.base.chipsfilter.adapter;

import android.content.Context;
import android.support.v4.media.ItemViewInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.play.R;
import com.prilavel.theme.changeTheme.model.StructThem;

import java.util.Objects;

import app.ui.common.ItemClickListener;

import theme.ThemeManager;

public class GridChipsAdapter extends FilterAdapter {


    public GridChipsAdapter(Context context, ItemClickListener onItemClickCallback) {
        super(context, onItemClickCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterAdapter.FilterViewHolder holder, int position) {
        // Adds nothing; the text, tag and selected state are bound by FilterAdapter.
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public FilterAdapter.FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The grid layout must contain a button with id btn_filter_name, because the inherited
        // holder looks it up by that id.
        View view = ItemViewInflater.inflate(parent, R.layout.item_chips_filter_grid, parent, false);

        ThemeManager themeManager = ThemeManager.getInstance();
        StructThem mDataThemeStruct = dataThemeStruct;
        Objects.requireNonNull(themeManager);
        dataThemeStruct = mDataThemeStruct;

        // If that button is missing, findViewById returns null and the holder constructor throws
        // NullPointerException when it sets the click listener.
        return new FilterAdapter.FilterViewHolder(view);

    }

}
