/*
 * Drives the support screen under Robolectric against a local stub server, with each test opening
 * SupportActivity from a deep link whose tab and type query pick the page. The first two tests
 * seed opinion_tbl rows before the activity starts, so the chat has earlier messages to show. One
 * sends a new message through the identity dialog and reads what the server collected; the other
 * seeds server replies and expects a reply in the chat list after a tap on firstIcon. The third
 * checks the help web view's address and page text, then the switch to the Support tab.
 */
package com.prilavel.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.prilavel.activity.SupportActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.support.ui.support.SupportsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import start.StartApp;
import stubserver.StubServer;

/**
 * Support: a message written in the support chat, with the sender's name and phone typed
 * in the identity dialog (an Iranian number by default), reaches the server; the rakat counter's help link opens the FAQ page of
 * that tool.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SupportChatTest {

    /**
     * Depth-first search for the first SupportsFragment: each fragment is checked itself, then its
     * child fragment manager is searched before the next sibling, so a chat nested inside a tab's
     * fragment is still found. Returns null when nothing in the tree matches, including for an
     * empty list.
     */
    private static SupportsFragment chat(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof SupportsFragment) return (SupportsFragment) f;
            SupportsFragment found = chat(f.getChildFragmentManager().getFragments());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void messageReachesTheServer() throws Exception {
        // The try-with-resources closes the stub server when the test ends, whether it passes or
        // fails.
        try (StubServer server = StartApp.deviceAndServer()) {
            // Fourteen messages sent earlier: the field and the send sign stay below the list.
            for (int i = 1; i <= 14; i++)
                app.locale.LocaleHelper.getInstance().getDatabase().execSQL("INSERT INTO opinion_tbl (user_opinion, id_server, status) VALUES (?, ?, 1)", new Object[]{"message " + i, i});
            SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://opinionList?tab=0&type=support"))).setup().get();
            // Idling the main looper runs the tasks posted during setup, such as fragment
            // transactions, before the chat fragment is looked up.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            SupportsFragment chat = chat(activity.getSupportFragmentManager().getFragments());
            ((EditText) chat.getView().findViewById(R.id.supports_input_text_tv)).setText("the widget is late");
            // The send tap, with text typed, is what brings up the identity dialog fetched next as
            // the latest dialog.
            StartApp.tap(chat.getView().findViewById(R.id.supports_Add_Ask_iv));
            // The identity dialog, whose country is Iran (+98): a short number is refused, a full one sent.
            android.app.Dialog identity = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) identity.findViewById(R.id.supports_input_name_et)).setText("Ali");
            EditText phone = identity.findViewById(R.id.supports_input_phonenumber_et);
            phone.setText("912123");
            identity.findViewById(R.id.confirm_btn).performClick();
            // The six-digit "912123" is refused, and the field must show error_fill_phone_filed;
            // String.valueOf turns a null error into "null", so a missing error fails the
            // comparison instead of throwing.
            assertEquals(activity.getString(R.string.error_fill_phone_filed), String.valueOf(phone.getError()));
            phone.setText("9121234567");
            identity.findViewById(R.id.confirm_btn).performClick();
            // The list is taken once, and the lambda below checks this same object on each poll
            // until the server has stored a message.
            List<Object> messages = server.collection("supportMessages");
            StartApp.waitFor(() -> !messages.isEmpty());
            // A second of looper time lets the app handle the server's answer before the chat list
            // is read.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            JsonObject message = (JsonObject) messages.get(0);
            assertEquals("the widget is late", message.get("message").getAsString());
            assertEquals("Ali", message.get("name").getAsString());
            // The country code is prepended: "98" for Iran plus the typed "9121234567" gives
            // "989121234567".
            assertEquals("989121234567", message.get("phone").getAsString());
            assertTrue(StartApp.waitFor(() -> StartApp.texts(chat.getView().findViewById(R.id.lvChatList)).contains("the widget is late")));
        }
    }

    @Test
    public void repliesShowWhenTheLastMessageHasNoReplyText() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            // Two messages waiting; the team answered the first, the second's reply is still empty.
            for (int i = 15; i <= 16; i++)
                app.locale.LocaleHelper.getInstance().getDatabase().execSQL("INSERT INTO opinion_tbl (user_opinion, id_server, status) VALUES (?, ?, 1)", new Object[]{"message " + i, i});
            // Each reply pairs a server message id, as a string, with its reply text: "15" matches
            // the row seeded with id_server 15, and "16", the last message, gets an empty reply,
            // the case this test covers.
            for (String[] reply : new String[][]{{"15", "Thanks, fixed"}, {"16", ""}}) {
                JsonObject r = new JsonObject();
                r.addProperty("id", reply[0]);
                r.addProperty("reply", reply[1]);
                server.collection("supportReplies").add(r);
            }
            SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://opinionList?tab=0&type=support"))).setup().get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            SupportsFragment chat = chat(activity.getSupportFragmentManager().getFragments());
            // After the tap on firstIcon the chat list must come to hold message 15's reply, so an
            // empty reply on the last message does not hide the earlier one.
            StartApp.tap(activity.findViewById(R.id.firstIcon));
            assertTrue(StartApp.waitFor(() -> StartApp.texts(chat.getView().findViewById(R.id.lvChatList)).contains("Thanks, fixed")));
        }
    }

    @Test
    public void rakatHelpLinkShowsTheRakatQuestions() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            // The rakat counter's help link.
            SupportActivity activity = Robolectric.buildActivity(SupportActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://opinionList?tab=1&type=rakatShomarType"))).setup().get();
            // A second of looper time lets the help tab load its address into the web view.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String url = Shadows.shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
            // The regex "/$" strips one trailing slash from the server URL, so the prefix check
            // holds whatever path follows; the URL itself is the failure message.
            assertTrue(url, url.startsWith(server.url().replaceAll("/$", "")));
            // What the web view shows at that address.
            try (InputStream page = new URL(url).openStream()) {
                // The page is fetched straight from the stub server; it must hold the rakat
                // counter's question and not the word "muezzin", so the help page belongs to this
                // tool only.
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("How does the rakat counter count?") && !html.contains("muezzin"));
            }
            // The tab titled Support shows the chat page.
            assertTrue(StartApp.tapTab(activity.findViewById(R.id.sliding_tabs), activity.findViewById(R.id.vpPager),
                    activity.getSupportFragmentManager(), "Support") instanceof SupportsFragment);
        }
    }
}
