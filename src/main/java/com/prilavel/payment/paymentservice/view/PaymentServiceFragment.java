/*
 * Hub screen for payment services. It shows a fixed list of four services in a vertical
 * RecyclerView. When a row is tapped, it rebuilds the same list to turn the position into a
 * service key, logs an analytics event, and asks the hosting PaymentServiceActivity to show the
 * matching fragment. A login header shows whether a mobile number is stored and is refreshed on
 * every resume. Tapping the header either offers logout, which clears the token, the mobile number
 * and the payment logs, or opens the login dialog. Separate links open the payment log and the
 * recent payments screens.
 */
package com.prilavel.payment.paymentservice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.PaymentServiceActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.telmelin.ui.main.MainInternetFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.paymentservice.adapter.PaymentServiceAdapter;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsLogger;

import app.auth.RequestType;

import app.ui.common.BehaviorDialog;

import app.prefs.AppPreferences;

import app.ui.common.ToolbarBackListener;
import app.ui.common.ToolbarView;

import azan2.AzanInfo;

import payment.PaymentLogStore;

public class PaymentServiceFragment extends BaseFragment
        implements View.OnClickListener, PaymentServiceAdapter.ItemClickListener, ToolbarBackListener {

    /**
     * Sent as the first argument of every AnalyticsLogger event from this screen.
     */
    private static final String PAGE_NAME = "PaymentService";

    private TextView login_iv;

    public static Fragment newInstance() {
        return new PaymentServiceFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Setup runs only while currView is null. A view that is still held is returned as it is,
        // without binding listeners or the adapter again.
        if (currView == null) {
            setLayoutView(R.layout.fragment_payment_service, inflater, container);
            setupView();
            // initLoginHeader must run before onResume, because setMobile writes to login_iv,
            // which is assigned there.
            initLoginHeader();
            setHeaderTitleAndBackIcon();
        }

        return currView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout made on another screen shows in the header
        // when the user returns.
        setMobile();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_payment_service_login_ll) {
            showLoginDialog();
        } else if (id == R.id.payment_log_ll) {
            changeFragment(PaymentLogFragment.newInstance(), "");
        } else if (id == R.id.payment_recent_ll) {
            changeFragment(RecentPaymentFragment.newInstance(), "");
        }
    }

    @Override
    public void onToolbarBackClick() {
        getActivity().onBackPressed();
    }

    private void setHeaderTitleAndBackIcon() {
        ToolbarView toolbarView = new ToolbarView();
        toolbarView.setView(currView);
        toolbarView.title = getString(R.string.payment_service);
        toolbarView.backListener = this;
        toolbarView.refreshSafely();
    }

    private void initLoginHeader() {

        currView.findViewById(R.id.fragment_payment_service_login_ll).setOnClickListener(this);
        login_iv = currView.findViewById(R.id.fragment_payment_service_login_iv);
        // Called after login_iv is assigned, because setMobile sets its text.
        setMobile();
    }

    private void setMobile() {
        String mobileNumber = AppPreferences.getInstance(mContext).getMobile();
        // A null or empty stored mobile shows the plain person text. Any other value shows the
        // validated text.
        if (mobileNumber != null && !mobileNumber.equalsIgnoreCase(""))
            login_iv.setText(getString(R.string.bs_person_validated));
        else {
            login_iv.setText(getString(R.string.bs_person));
        }
    }

    private void setupView() {

        currView.findViewById(R.id.payment_log_ll).setOnClickListener(this);
        currView.findViewById(R.id.payment_recent_ll).setOnClickListener(this);

        setupRecyclerView();

    }

    private void setupRecyclerView() {

        RecyclerView recyclerView = currView.findViewById(R.id.recyclerViewPaymentService_rv);
        // The adapter gets its own copy of getServiceList(). onClicked indexes a fresh copy, so
        // the two copies line up only because the list is built the same way every time.
        final PaymentServiceAdapter mAdapter = new PaymentServiceAdapter(mContext, getServiceList(), this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Turns off the list's own nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
    }

    private List<AzanInfo> getServiceList() {

        // The order of entries is the position contract for onClicked. For example, position 2 is
        // the "internet" entry, which opens MainInternetFragment. Reordering these lines changes
        // which fragment each row opens.
        List<AzanInfo> result = new ArrayList<>();

        // The string key here has to match a case label in manageItemClick, or tapping the row
        // only logs an event.
        result.add(new AzanInfo("charge", getString(R.string.buy_charge), R.drawable.ic_payment_service_buy_charge));

        result.add(new AzanInfo("bill", getString(R.string.bill_Payment), R.drawable.ic_payment_service_bill_payment));

        result.add(new AzanInfo("internet", getString(R.string.internet_packs), R.drawable.ic_payment_service_internet_package));

        result.add(new AzanInfo("charity", getString(R.string.charity_payment), R.drawable.ic_payment_service_charity));

        return result;
    }

    @Override
    public void onClicked(int position) {

        // Takes the key from a freshly built list instead of from the adapter's copy. This is
        // correct as long as getServiceList stays deterministic.
        AzanInfo item = getServiceList().get(position);

        manageItemClick(item.title);
    }

    private void changeFragment(Fragment fragment, String sourcePage) {
        // Does nothing when the fragment is no longer attached. The cast assumes the host activity
        // is a PaymentServiceActivity.
        if (getActivity() != null) {
            ((PaymentServiceActivity) getActivity()).switchFragment(fragment, true, sourcePage, true);
        }
    }

    private void manageItemClick(String requestType) {
        // The event is logged before the key is matched, so unknown keys are still recorded.
        sendLog(requestType);
        Fragment destIntent = null;

        switch (requestType) {
            case "charge":
                destIntent = ChargeFragment.newInstance();
                break;
            case "bill":
                destIntent = BillMainFragment.newInstance();
                break;
            case "internet":
                destIntent = MainInternetFragment.newInstance();
                break;
            case "charity":
                destIntent = CharityMainFragment.newInstance();
                break;
        }
        // A key with no matching case leaves destIntent null, so no navigation happens.
        if (destIntent != null) {
            changeFragment(destIntent, "");
        }
    }

    private void sendLog(String item) {
        AnalyticsLogger.logEvent(PAGE_NAME, item, null);
    }

    private void showLoginDialog() {
        String mobile = AppPreferences.getInstance(mContext).getMobile();
        // checkLogin treats any non-empty mobile as logged in. A null mobile counts as logged
        // out.
        if (checkLogin(mobile)) {
            BehaviorDialog logoutDialog = new BehaviorDialog(mContext);
            // Fills the message template with the stored mobile number and an HTML line break.
            String content = String.format(getString(R.string.unRegisterText), mobile, "<br>");
            logoutDialog.setMessage(getString(R.string.registerStatus), content);
            String btnTitle = getString(R.string.exitButton);
            String cancelTitle = getString(R.string.enseraf_fa);
            logoutDialog.confirmText = btnTitle;
            logoutDialog.cancelText = cancelTitle;
            logoutDialog.resultListener = new BehaviorDialog.BehaviorDialogListener() {
                @Override
                public void behaviorDialogConfirmPressed(int which) {
                    // After logout, initLoginHeader runs setMobile again, and the header switches
                    // to the logged-out text straight away.
                    manageLogOut();
                    initLoginHeader();
                }

                @Override
                public void behaviorDialogCancelPressed(boolean shouldCloseDialog) {

                }
            };
            logoutDialog.buttonMode = 0;

            logoutDialog.show2();
        } else {
            // No mobile is stored, so the payment login flow is opened instead.
            new LoginManager(mContext, currView, getChildFragmentManager())
                    .showLoginDialog(RequestType.PAYMENT);
        }
    }

    private void manageLogOut() {
        AppPreferences preferences = AppPreferences.getInstance(mContext);
        preferences.setToken("");
        preferences.setMobile("");
        // The stored payment log entries are cleared together with the credentials.
        PaymentLogStore.getInstance(mContext).clearLogs();
    }

    private boolean checkLogin(String mobile) {
        return mobile != null && !mobile.equals("");
    }
}
