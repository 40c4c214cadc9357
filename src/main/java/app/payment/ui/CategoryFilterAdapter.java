/*
 * Builds the payment category filter chips and reports which category the user taps. loadItems
 * pairs each localized name with its category number from CATEGORY_ORDER and marks the one
 * matching selectedCategory. It drops chips listed in selectedIndexes and hands the list to a
 * FilterChipsController with this object as the click listener. onItemClick then turns the tapped
 * chip back into a category number and title for the listener.
 */
package app.payment.ui;

import app.chips.FilterChipsController;
import chips.ChipModel;
import app.ui.common.ItemClickListener;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.play.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class CategoryFilterAdapter implements ItemClickListener {

    /**
     * Maps display position to category number. Position 2 shows category 4, and positions 3 and 4
     * show categories 2 and 3.
     */
    public static final int[] CATEGORY_ORDER = {0, 1, 4, 2, 3};

    public final Context context;
    public ArrayList<ChipModel> items;
    public int selectedCategory;
    public RecyclerView recycler;
    /**
     * These are positions in the chip list to remove before display, not category numbers.
     */
    public int[] selectedIndexes;
    /**
     * Must be set before any chip is clicked, because onItemClick calls it without a null check.
     */
    public OnPaymentFilterSelectedListener listener;

    public CategoryFilterAdapter(Context context, RecyclerView recycler, int selectedCategory) {
        this.context = context;
        this.recycler = recycler;
        this.selectedCategory = selectedCategory;
    }

    public void loadItems() {
        items = new ArrayList<>();
        String[] names = context.getResources().getStringArray(R.array.payment_category_name);
        // The loop count is fixed at 5 to match CATEGORY_ORDER. The name array therefore needs at
        // least five entries in display order.
        for (int i = 0; i < 5; i++) {
            boolean isSelected = CATEGORY_ORDER[i] == selectedCategory;
            items.add(new ChipModel(names[i], String.valueOf(CATEGORY_ORDER[i]), isSelected));
        }
        if (selectedIndexes != null && selectedIndexes.length > 0) {
            int[] sortedIndexes = selectedIndexes.clone();
            Arrays.sort(sortedIndexes);
            // Indexes are removed from the highest down, so earlier removals do not shift the
            // positions still waiting to be removed. With {1, 3}, position 3 goes first, then 1.
            for (int i = sortedIndexes.length - 1; i >= 0; i--) {
                items.remove(sortedIndexes[i]);
            }
        }

        new FilterChipsController(context, recycler, this).setFilterList(items);
    }


    @Override
    public void onItemClick(int position) {
        // position refers to the list after removals, so the chip's stored value, not its
        // position, gives the category.
        ChipModel chipDto = items.get(position);
        String[] categories = context.getResources().getStringArray(R.array.payment_category);
        int category;
        try {
            // A chip value that fails to parse falls back to category 0. For example, a chip
            // showing name index 2 has value "4", so the title is categories[4].
            category = Integer.parseInt(chipDto.value);
        } catch (Exception e) {
            category = 0;
        }
        listener.onPaymentFilterSelected(category, categories[category]);
    }


    public interface OnPaymentFilterSelectedListener {

        void onPaymentFilterSelected(int category, String title);

    }
}
