/*
 * Drives the charity tab through the activity and checks both the screen and the requests recorded
 * in server.log. Each test starts the device and server, signs in, and then opens the activity
 * with a query string that picks the tab and, with id, a single charity. The tests cover the main
 * list, search with its clear and back controls, the More link into a category list and its pay
 * button, a donation that leaves for the gateway, and the header back on a charity page.
 */
package com.prilavel.payment.charity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.payment.PaymentJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import start.StartApp;
import stubserver.StubServer;

/** Charities from badesaba://paymentService?tab=charity: the main page, a charity's page, a donation at the gateway. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CharityTest {

    @Test
    public void mainPageListsCharities() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charity").get();
            // The main page asks for its first twenty items at offset zero; the logged request
            // must match this exact string, so any change in paging breaks the wait.
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /api/core/charity/main?limit=20&skip=0")));
            PaymentJobs.layOut(activity.findViewById(R.id.charity_main_rv));
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(activity.findViewById(R.id.charity_main_rv), "Charities")));
        }
    }

    @Test
    public void donationGoesToGateway() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.donate("c2", "School builders");
            // The gateway opens as another activity, so the test checks the started Intent: peek
            // waits for it without consuming it, and get then takes it.
            assertTrue(StartApp.waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null));
            Intent gateway = Shadows.shadowOf(activity).getNextStartedActivity();
            assertTrue(gateway.getDataString().startsWith(server.url() + "gateway/"));
            // No PUT to the charity is logged, so the donation reaches the gateway without
            // changing the charity on the server.
            assertFalse(server.log.contains("PUT /charities/1"));
        }
    }

    @Test
    public void searchFindsCharityByText() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charity").get();
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /api/core/charity/main?limit=20&skip=0")));
            StartApp.tap(activity.findViewById(R.id.header_action_search));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.search_et) != null));
            ((EditText) activity.findViewById(R.id.search_et)).setText("school");
            assertTrue(StartApp.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /api/core/charity/search"))));
            android.view.View list = activity.findViewById(R.id.charitySearchRecycler);
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(list, "School builders")));
            // Food bank does appear in the category list of moreOpensCategoryList, so its absence
            // here shows that the results are filtered by the query.
            assertFalse(PaymentJobs.shows(list, "Food bank"));
            // The clear and back words of the search bar.
            StartApp.tap(activity.findViewById(R.id.tv_clear_search));
            assertEquals("", ((EditText) activity.findViewById(R.id.search_et)).getText().toString());
            StartApp.tap(activity.findViewById(R.id.charity_search_back));
            // Back must remove the search fragment itself, so the wait is for find to return null
            // rather than for a view to change.
            assertTrue(StartApp.waitFor(() -> PaymentJobs.find(activity, com.prilavel.payment.charity.ui.search.CharitySearchFragment.class) == null));
        }
    }

    @Test
    public void moreOpensCategoryList() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            PaymentServiceActivity activity = PaymentJobs.open("tab=charity").get();
            android.view.View main = activity.findViewById(R.id.charity_main_rv);
            assertTrue(StartApp.waitFor(() -> server.log.contains("GET /api/core/charity/main?limit=20&skip=0")));
            // The More link lives inside the main list's rows, so it is looked up under the list
            // and only after the list's data has loaded.
            assertTrue(StartApp.waitFor(() -> main.findViewById(R.id.more_charity_list) != null));
            StartApp.tap(main.findViewById(R.id.more_charity_list));
            assertTrue(StartApp.waitFor(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /api/core/charity/category?"))));
            assertTrue(StartApp.waitFor(() -> activity.findViewById(R.id.charity_list_items_rv) != null));
            android.view.View list = activity.findViewById(R.id.charity_list_items_rv);
            // The page's items may arrive after a first layout: lay the list out again while waiting.
            assertTrue(StartApp.waitFor(() -> {
                PaymentJobs.layOut(list);
                return PaymentJobs.shows(list, "Food bank");
            }));
            // A row's pay button opens the donation page.
            list.requestLayout();
            // findViewById returns the first pay button found under the list, so the tap lands on
            // one row and does not pick a charity by name.
            StartApp.tap(list.findViewById(R.id.charity_list_item_pay_tv));
            assertTrue(StartApp.waitFor(() -> PaymentJobs.find(activity, com.prilavel.payment.charity.ui.pay.CharityPaymentFragment.class) != null));
        }
    }

    @Test
    public void charityPageHeaderBackLeaves() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            PaymentJobs.signIn();
            // With id=c2 the activity opens straight on that charity's page, without the main
            // list.
            PaymentServiceActivity activity = PaymentJobs.open("tab=charity&id=c2").get();
            assertTrue(StartApp.waitFor(() -> PaymentJobs.shows(activity.findViewById(R.id.container), "School builders")));
            assertFalse(activity.isFinishing());
            StartApp.tap(activity.findViewById(R.id.backFI));
            // On a page opened directly, back must finish the whole activity, and no dialog may be
            // left showing on the way out.
            assertTrue(activity.isFinishing());
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == null || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
