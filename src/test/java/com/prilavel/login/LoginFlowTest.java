package com.prilavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;
import com.prilavel.login.ui.verification.VerificationViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import app.auth.CredentialPair;
import app.prefs.AppPreferences;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import start.StartApp;
import stubserver.StubServer;

/**
 * Phone login (job G7) against the replacement server: the number gets a validation token, the
 * code the server issued logs the user in and stores the token; a wrong code leaves the user out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginFlowTest {

    private static final String PHONE = "09121234567";
    // One server for the class: the app keeps its API clients (and their address) for the process.
    private static StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartApp.device();
        app = RuntimeEnvironment.getApplication();
        if (server == null) server = StubServer.start(0);
        StartApp.useServer(app, server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        server = null;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private VerificationViewModel sendPhone() {
        PhoneNumberViewModel phoneStep = new PhoneNumberViewModel(app);
        phoneStep.setPhoneNumber(PHONE);
        phoneStep.login();
        CredentialPair credentials = phoneStep.getActionNavigationToVerification().getValue();
        assertNotNull(credentials);
        VerificationViewModel codeStep = new VerificationViewModel(app);
        codeStep.setPhoneNumber(credentials.key);
        codeStep.setValidationToken(credentials.value);
        return codeStep;
    }

    private JsonObject issuedCode() {
        List<Object> codes = server.collection("loginCodes");
        return (JsonObject) codes.get(codes.size() - 1);
    }

    @Test
    public void rightCodeLogsInAndStoresTheToken() {
        VerificationViewModel codeStep = sendPhone();
        codeStep.setVerificationCode(issuedCode().get("verificationCode").getAsString());
        codeStep.verifyCode();

        assertEquals(PHONE, codeStep.getActionSuccessfulLogin().getValue());
        assertEquals(issuedCode().get("token").getAsString(), AppPreferences.getInstance(app).getToken());
        assertEquals(PHONE, AppPreferences.getInstance(app).getMobile());
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        VerificationViewModel codeStep = sendPhone();
        String code = issuedCode().get("verificationCode").getAsString();
        codeStep.setVerificationCode(code.equals("00000") ? "11111" : "00000");
        String tokenBefore = AppPreferences.getInstance(app).getToken();
        codeStep.verifyCode();

        assertNull(codeStep.getActionSuccessfulLogin().getValue());
        assertTrue(codeStep.getActionShowMessage().getValue().startsWith("wrong verification code"));
        assertEquals(tokenBefore, AppPreferences.getInstance(app).getToken());
    }

    @Test
    public void invalidNumberIsRefusedBeforeAnyRequest() {
        int requests = server.log.size();
        PhoneNumberViewModel phoneStep = new PhoneNumberViewModel(app);
        phoneStep.setPhoneNumber("0912123");
        phoneStep.login();

        assertNotNull(phoneStep.getInvalidPhoneNumberError().getValue());
        assertNull(phoneStep.getActionNavigationToVerification().getValue());
        assertEquals(requests, server.log.size());
    }
}
