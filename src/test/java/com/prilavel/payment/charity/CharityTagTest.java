/*
 * Opens the payment screen on its charity tab and finds a nested list of tag tiles in the second
 * row of the main list. Clicking the tile at position 1 must request the category endpoint with
 * tag=education. It must then open an item list that shows School builders but not Food bank. Each
 * step waits on the one before, because the nested list, the request and the item list all appear
 * only after asynchronous work.
 */
package com.prilavel.payment.charity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** The charity main page's tag tiles; a tile opens the list of that tag's charities. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CharityTagTest {

    @Test
    public void tagTileOpensItsCharities() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentServiceActivity activity = PaymentJobs.open("tab=charity").get();
            RecyclerView main = activity.findViewById(R.id.charity_main_rv);
            // The list is laid out again on each check inside the wait, so row 1 can be bound once
            // the main page's data has arrived.
            assertTrue(StartApp.waitFor(() -> {
                PaymentJobs.layOut(main);
                return main.findViewHolderForAdapterPosition(1) != null;
            }));
            RecyclerView tiles = main.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.charity_list_rv);
            PaymentJobs.layOut(tiles);
            assertTrue(PaymentJobs.shows(tiles, "education"));
            tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertTrue(StartApp.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /api/core/charity/category?") && l.contains("tag=education"))));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.charity_list_items_rv) != null));
            View list = activity.findViewById(R.id.charity_list_items_rv);
            assertTrue(StartApp.waitFor(() -> {
                PaymentJobs.layOut(list);
                return PaymentJobs.shows(list, "School builders");
            }));
            // The negative check runs only after the positive wait, so the list is already filled
            // when the absence of Food bank is judged.
            assertFalse(PaymentJobs.shows(list, "Food bank"));
        }
    }
}
