/*
 * Shows a dialog that tells the user there is no connection, offers shortcuts to system settings
 * and retries when asked or when a local broadcast says the connection is back. A caller can pass
 * a TransferAction through prepare, which also stores it in the arguments so onCreate can restore
 * it after the fragment is recreated. setupView registers the receiver, hands the mode to
 * SelectInternetViewModel and then reads the message text from it. A successful retry dismisses
 * the dialog, unregisters the receiver and tells the DialogListener, which is also told on
 * destroy.
 */
package com.prilavel.managedialog.view.noInternet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.DialogSelectInternetBinding;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseMVVMDialog;

import app.dialog.model.TransferAction;
import app.util.CustomTabsHelper;

public class SelectInternetDialog extends BaseMVVMDialog<SelectInternetViewModel> implements View.OnClickListener {

    private DialogSelectInternetBinding mBinding;
    /**
     * Not stored in the arguments, so it is set only on this instance through setListener and
     * stays null unless a caller sets it; each callback checks for null.
     */
    private DialogListener mListener;

    // Retries automatically as soon as the connection comes back.
    public final BroadcastReceiver internetConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // Matches the single action in the IntentFilter built in registerReceiver.
                if (action.equals("internet_connected_now")) {
                    retryClick();
                }
            }
        }
    };

    /**
     * Starts as SEND_INFO from the constructor and is replaced by prepare or by the "mode"
     * argument in onCreate.
     */
    private TransferAction mode;

    /**
     * The empty arguments bundle means prepare normally finds existing arguments and only adds the
     * "mode" key.
     */
    public static SelectInternetDialog newInstance() {
        SelectInternetDialog selectInternetDialog = new SelectInternetDialog();
        Bundle args = new Bundle();
        selectInternetDialog.setArguments(args);
        return selectInternetDialog;
    }

    /**
     * Does nothing while the network is still down, so the dialog stays open; the availability
     * check decides whether a tap or a broadcast closes it.
     */
    private void retryClick() {
        if (CustomTabsHelper.isNetworkAvailable(mContext)) {
            dismiss();
            unRegisterReviver();
            if (mListener != null) {
                mListener.onRetryClickInDialogSelectInternet();
            }
        }
    }

    public SelectInternetDialog() {
        mode = TransferAction.SEND_INFO;
    }

    private void setOnClick() {
        mBinding.wifiTV.setOnClickListener(this);
        mBinding.mobileDataTV.setOnClickListener(this);
        mBinding.retryTV.setOnClickListener(this);
    }

    /**
     * Opens the general settings screen rather than a mobile-data page; it and turnOnWifiClick
     * start the activity from mContext.
     */
    private void turnOnDataClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.SETTINGS");
        mContext.startActivity(intent);
    }

    private void turnOnWifiClick() {
        Intent intent = new Intent();
        intent.setAction("android.settings.WIFI_SETTINGS");
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mobileDataTV) {
            turnOnDataClick();
        } else if (id == R.id.retryTV) {
            retryClick();
        } else if (id == R.id.wifiTV) {
            turnOnWifiClick();
        }
    }

    /**
     * The listener hears onCloseDialog on every destroy, including after a successful retry that
     * already sent onRetryClickInDialogSelectInternet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListener != null)
            mListener.onCloseDialog();
        unRegisterReviver();
    }

    public void registerReceiver() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(internetConnectionReceiver,
                new IntentFilter("internet_connected_now"));
    }

    /**
     * Relies on mBinding and mViewModel already being set by getBindView and getViewModel;
     * initData must run before setDescription because the text is chosen from the mode.
     */
    @Override
    public void setupView() {
        registerReceiver();
        initData();
        setDescription();
        setOnClick();
    }

    @Override
    public SelectInternetViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SelectInternetViewModel.class);
        return mViewModel;
    }

    private void initData() {
        mViewModel.setMode(mode);
    }

    private void setDescription() {
        mBinding.tvTitle.setText(mViewModel.getDescription());
    }

    private void unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(internetConnectionReceiver);
    }

    /**
     * Writes the mode to both the field and the arguments, creating the bundle when the public
     * constructor was used without newInstance.
     */
    public void prepare(TransferAction mode) {
        this.mode = mode;
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        args.putSerializable("mode", mode);
    }

    public void setListener(DialogListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = DialogSelectInternetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_internet;
    }

    /**
     * Restores a mode saved by prepare; without the "mode" key the field keeps its current value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("mode")) {
            mode = (TransferAction) args.getSerializable("mode");
        }
    }

    /**
     * Returning false leaves every key event unconsumed, so default handling such as back still
     * applies.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

    public interface DialogListener {
        void onCloseDialog();

        void onRetryClickInDialogSelectInternet();
    }

}
