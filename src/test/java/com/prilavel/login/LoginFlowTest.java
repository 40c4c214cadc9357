/*
 * Runs the phone login against a stub server under Robolectric. StartApp.deviceAndServer()
 * supplies the app and a server whose loginCodes collection records each issued code, and
 * numberSent() carries SettingActivity from its deep link through the phone sheet. RxJava's io and
 * main schedulers are swapped for trampoline so server calls finish on the calling thread, and
 * tearDown resets both plugin sets so the swap does not reach later tests. Sheets are looked up
 * only after the main looper is idled, since fragment transactions run there.
 */
package com.prilavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.prefs.AppPreferences;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import start.StartApp;
import stubserver.StubServer;

/**
 * Phone login as the backup page opens it: its login label shows the number sheet, the
 * number gets a code from the server; a wrong code typed on the verification sheet shows the
 * server's message and leaves the user out; the code's SMS fills the field and logs the user in
 * (token stored, label changed); the label then logs out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFlowTest {

    /**
     * Eleven digits starting with 09. The same value is expected back from
     * AppPreferences.getMobile() after a successful login.
     */
    private static final String PHONE = "09121234567";

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Depth-first search of the fragment tree. A fragment matches only if it is an instance of cls
     * and still added; otherwise its child fragments are searched. It returns null when nothing
     * matches, so a sheet that was dismissed but is still listed is skipped.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
            T found = find(f.getChildFragmentManager().getFragments(), cls);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Idling first lets pending transactions show the sheet. A missing sheet fails the test with
     * the class's simple name as the message.
     */
    private static <T extends DialogFragment> T sheet(SettingActivity activity, Class<T> cls) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        T sheet = find(activity.getSupportFragmentManager().getFragments(), cls);
        assertNotNull(cls.getSimpleName(), sheet);
        return sheet;
    }

    /** The backup page opened by its link, its login label tapped and the number sent for a code. */
    private static SettingActivity numberSent() {
        // The swap happens before the activity is built, so every call from here on, including the
        // code request, runs synchronously.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=8"))).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fragment_payment_service_login_iv).performClick();

        PhoneNumberBottomSheetFragment phoneSheet = sheet(activity, PhoneNumberBottomSheetFragment.class);
        ((EditText) phoneSheet.getView().findViewById(R.id.edt_phone_number)).setText(PHONE);
        // Continue sends PHONE to the stub server, which appends the issued code to loginCodes and
        // leads to the verification sheet.
        phoneSheet.getView().findViewById(R.id.btn_continue).performClick();
        return activity;
    }

    @Test
    public void backupPageLogsInWithTheCodeAndLogsOut() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            SettingActivity activity = numberSent();
            TextView label = activity.findViewById(R.id.fragment_payment_service_login_iv);
            List<Object> codes = server.collection("loginCodes");
            // The last entry is the code issued for this request; any earlier entries are ignored.
            JsonObject issued = (JsonObject) codes.get(codes.size() - 1);
            String code = issued.get("verificationCode").getAsString();

            VerificationBottomSheetFragment codeSheet = sheet(activity, VerificationBottomSheetFragment.class);
            EditText codeInput = codeSheet.getView().findViewById(R.id.edt_verification_code);
            // Types a code that is sure to differ from the issued one. If 00000 was issued it
            // types 11111; if 12345 was issued it types 00000.
            codeInput.setText(code.equals("00000") ? "11111" : "00000");
            codeSheet.getView().findViewById(R.id.btn_confirm).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The message view is read from the toast's custom view. Only the start of the text is
            // checked, so anything the app adds after the server's phrase still passes.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message);
            assertTrue(toast.getText().toString().startsWith("wrong verification code"));
            // An empty mobile shows that the failed attempt stored no login.
            assertEquals("", AppPreferences.getInstance(app).getMobile());

            // The code's SMS, read by the SMS retriever, fills the field.
            Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                    .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                    .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code:" + code + " <#>");
            // The broadcast carries SUCCESS status and a text with the code embedded. The app's
            // receiver must pull the code out of that text, which the next assertion checks.
            app.sendBroadcast(sms);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(code, codeInput.getText().toString());
            codeSheet.getView().findViewById(R.id.btn_confirm).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The stored token must be the one the server issued alongside this code.
            assertEquals(issued.get("token").getAsString(), AppPreferences.getInstance(app).getToken());
            assertEquals(PHONE, AppPreferences.getInstance(app).getMobile());
            assertEquals(app.getString(R.string.bs_person_validated), label.getText().toString());

            // Once logged in, the label opens a confirm dialog. Its confirm button logs out, which
            // clears the mobile and restores the label's text.
            label.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", AppPreferences.getInstance(app).getMobile());
            assertEquals(app.getString(R.string.bs_person), label.getText().toString());
        }
    }

    /** Once the countdown has run out, a finger on the verification sheet's resend control gets a new code from the server. */
    @Test
    public void resendAfterTheCountdownGetsANewCode() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            SettingActivity activity = numberSent();
            List<Object> codes = server.collection("loginCodes");
            int sent = codes.size();
            VerificationBottomSheetFragment codeSheet = sheet(activity, VerificationBottomSheetFragment.class);

            // idleFor advances the looper clock by 61 seconds and runs the scheduled countdown
            // ticks, so resend is enabled when it is tapped.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
            StartApp.tap(codeSheet.getView().findViewById(R.id.resendTv));

            // codes is the server's live list, so the single resend shows up as exactly one more
            // entry.
            assertEquals(sent + 1, codes.size());
        }
    }

    /** The device turned while the verification sheet shows: the sheet comes back and its code still logs the user in. */
    @Test
    public void verificationSheetSurvivesRecreationAndLogsIn() throws Exception {
        try (StubServer server = StartApp.deviceAndServer()) {
            Application app = RuntimeEnvironment.getApplication();
            // This test builds the activity itself because it needs the controller for recreate(),
            // so it repeats numberSent's scheduler swap.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            org.robolectric.android.controller.ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://setting?keyFragment=8"))).setup();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            controller.get().findViewById(R.id.fragment_payment_service_login_iv).performClick();
            PhoneNumberBottomSheetFragment phoneSheet = sheet(controller.get(), PhoneNumberBottomSheetFragment.class);
            ((EditText) phoneSheet.getView().findViewById(R.id.edt_phone_number)).setText(PHONE);
            phoneSheet.getView().findViewById(R.id.btn_continue).performClick();
            // Only confirms that the verification sheet appeared before the issued code is read.
            sheet(controller.get(), VerificationBottomSheetFragment.class);
            List<Object> codes = server.collection("loginCodes");
            String code = ((JsonObject) codes.get(codes.size() - 1)).get("verificationCode").getAsString();

            // recreate() destroys the activity and builds a new one from saved state.
            // controller.get() now returns the new instance, so every lookup below must go through
            // it.
            controller.recreate();
            VerificationBottomSheetFragment codeSheet = sheet(controller.get(), VerificationBottomSheetFragment.class);
            ((EditText) codeSheet.getView().findViewById(R.id.edt_verification_code)).setText(code);
            codeSheet.getView().findViewById(R.id.btn_confirm).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Logging in as PHONE shows that the restored sheet still holds the number entered
            // before recreation.
            assertEquals(PHONE, AppPreferences.getInstance(app).getMobile());
        }
    }
}
