/*
 * Shows a horizontal list of filter chips in the RecyclerView with id chips_filter_rv, found
 * inside the given view. The constructor builds the adapter at once and passes the presenter to it
 * as the click listener. setFilterList hands chip data to that adapter, and selectItem marks a
 * position and scrolls to it once the adapter holds data.
 */
package app.chips;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.chipsfilter.adapter.FilterAdapter;

import java.util.List;

import app.ui.common.ItemClickListener;
import chips.ChipModel;

public class FilterChipsController {

    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * Not final because setupRecycler replaces it. A second setupRecycler call installs a new
     * adapter that has none of the chips given earlier through setFilterList.
     */
    public FilterAdapter adapter;
    public final ItemClickListener presenter;

    public FilterChipsController(Context context, View view, ItemClickListener presenter) {
        recyclerView = view.findViewById(R.id.chips_filter_rv);
        this.context = context;
        this.presenter = presenter;

        // Must run after context and presenter are assigned, because setupRecycler passes both to
        // the adapter.
        setupRecycler();
    }

    public void setupRecycler() {
        adapter = new FilterAdapter(context, presenter);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A null animator turns off change animations, so marking a new selected chip redraws it
        // without an animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);

    }

    public void selectItem(int position) {
        // Calls made before any chips are set are ignored. The position itself is not
        // range-checked here.
        if (!adapter.getFilterList().isEmpty()) {
            adapter.setSelectedItem(position);
            recyclerView.scrollToPosition(position);
        }
    }

    public final void setFilterList(List<ChipModel> filterList) {
        adapter.setFilterList(filterList);
    }

}
