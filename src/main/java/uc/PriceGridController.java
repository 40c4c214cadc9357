/*
 * Shows price chips in a three-column RtlGridLayoutManager grid, using a PriceGridChipsAdapter
 * built from context, presenter and the search text.
 */
package uc;

import android.content.Context;
import android.view.View;

import app.ui.common.ItemClickListener;
import app.chips.FilterChipsControllerImpl;

import com.prilavel.general.customwidget.RtlGridLayoutManager;
import com.prilavel.payment.charge.ui.adapter.PriceGridChipsAdapter;

public final class PriceGridController extends FilterChipsControllerImpl {
    public String searchText;

    public PriceGridController(Context context, View view, ItemClickListener listener, String searchText) {
        super(context, view, listener);
        this.searchText = searchText;
        // Java assigns the field only after super(...) returns, so anything the base constructor
        // runs sees searchText as null; the text reaches the adapter here through updateAdapter.
        adapter.updateAdapter(searchText);
    }

    @Override
    public void setupRecycler() {
        adapter = new PriceGridChipsAdapter(context, presenter, searchText);
        recyclerView.setLayoutManager(new RtlGridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
