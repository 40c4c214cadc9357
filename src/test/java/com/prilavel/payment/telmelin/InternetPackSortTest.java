/*
 * Opens the internet tab for a number, then goes through the change-package button and the SIM
 * type picker to the pack list. It taps each of the five sort tabs and reads the four pack prices
 * in display order. The list holds 5 items: row 0 holds buttons and rows 1 to 4 are the packs.
 * Expected strings are indexed by tab position, while the loop visits the tabs in a fixed order,
 * because each sort starts from the order the previous one left.
 */
package com.prilavel.payment.telmelin;

import static com.prilavel.payment.PaymentJobs.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.packlist.adapter.InternetPackListAdapter;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** The five sort tabs over the pack list (economical, cheapest, dearest, most and least volume). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InternetPackSortTest {

    @Test
    public void eachSortTabOrdersThePacks() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=internet&tel=09351234567").get();
            activity.findViewById(R.id.changeInternetPackageBtn).performClick();
            assertTrue(StartApp.waitFor(() -> find(activity, SimTypeFragment.class) != null && find(activity, SimTypeFragment.class).getView() != null));
            RecyclerView simTypes = find(activity, SimTypeFragment.class).getView().findViewById(R.id.recyclerView);
            // The wait's result is not asserted; if it times out, the next line throws on a null
            // view holder.
            StartApp.waitFor(() -> simTypes.findViewHolderForAdapterPosition(0) != null);
            simTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Five items means the button row plus the four catalogue packs.
            assertTrue(StartApp.waitFor(() -> find(activity, InternetPackListFragment.class) != null
                    && ((RecyclerView) find(activity, InternetPackListFragment.class).getView().findViewById(R.id.internetPackRv)).getAdapter().getItemCount() == 5));
            android.view.View page = find(activity, InternetPackListFragment.class).getView();
            RecyclerView tabs = page.findViewById(R.id.tab_filter_rv), list = page.findViewById(R.id.internetPackRv);
            // Catalogue packs by price: 15000 (1 GB), 45000 (3 GB), 12000 (500 MB), 120000 (10 GB).
            String[] expected = {"12,000 45,000 15,000 120,000 ", "12,000 15,000 45,000 120,000 ", "120,000 45,000 15,000 12,000 ",
                    "120,000 45,000 15,000 12,000 ", "12,000 15,000 45,000 120,000 "};
            // The sort is not stable: the economical tab (0) comes last, after most volume, to tell it from cheapest.
            for (int tab : new int[] {1, 4, 2, 3, 0}) {
                // The tab strip is laid out before each tap, because
                // findViewHolderForAdapterPosition returns null for positions that have no
                // laid-out view.
                PaymentJobs.layOut(tabs);
                tabs.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.btn_filter_name).performClick();
                // The list is laid out again after the sort, so that its holders show the new
                // order.
                PaymentJobs.layOut(list);
                StringBuilder prices = new StringBuilder();
                // Rows 1 to 4 skip the button row, and each trimmed price is followed by a space,
                // so the built string ends in a space just like the expected ones.
                for (int row = 1; row <= 4; row++) {
                    prices.append(((InternetPackListAdapter.PackViewHolder) list.findViewHolderForAdapterPosition(row)).priceTv.getText().toString().trim()).append(' ');
                }
                // For example, tab 3 (most volume) gives 10 GB, 3 GB, 1 GB, 500 MB, that is
                // "120,000 45,000 15,000 12,000 ". Tab 0 then starts from that order and must
                // yield "12,000 45,000 15,000 120,000 ".
                assertEquals("tab " + tab, expected[tab], prices.toString());
            }
        }
    }
}
