/*
 * A vertical, non-reversed LinearLayoutManager that reports it cannot scroll vertically, so a
 * RecyclerView using it does not scroll its items itself.
 */
package com.prilavel.payment.charity.ui.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager {

    public NonScrollLinearLayoutManager(Context context){
        super(context, RecyclerView.VERTICAL,false);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
