/*
 * Hosts the per-prayer-time settings screens in one container and handles Do Not Disturb access.
 * On creation it either reuses the fragment already in the container or opens the settings
 * fragment for the azan index from the extras. A spinner change from that fragment swaps in a
 * sound fragment on the back stack. An event-bus subscription reacts to "dnd_access" by showing an
 * explanation dialog; confirming sends the user to the system policy-access settings, and the
 * result either posts "dnd_getting_permission" or shows a delayed warning. The dialogType field
 * tells the shared dialog callbacks which dialog is answering.
 */
package com.prilavel.activity;

import app.callback.PreferenceWriter;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;
import com.prilavel.setting.ui.fragment.CompleteSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.SoundFragment;

import event.BusEvent;

import app.prefs.AppPreferences;

import app.delegate.EventBus;

import app.ui.common.BehaviorDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SettingPrayTimeActivity extends BaseActivity implements CompleteSettingPrayTime_Frg.SpinnerValueListener, BehaviorDialog.ResultListener {

    private static final int EXPLAIN_DIALOG = 1;
    private static final int CANCEL_WARNING_DIALOG = 2;
    /**
     * Request code for the notification policy access settings screen; onActivityResult checks it
     * only when the result is not RESULT_OK.
     */
    private static final int ON_DO_NOT_DISTURB_CALLBACK_CODE = 120;
    private static final int DELAY_FOR_SHOW_CANCEL_DIALOG = 500;
    public static final String AZAN_REMIND_INDEX = "azanItem";
    private String warningForCancelDndAccessType;
    /**
     * Holds the dialog shown last, EXPLAIN_DIALOG or CANCEL_WARNING_DIALOG. Both dialog callbacks
     * act only on EXPLAIN_DIALOG, so the warning dialog's buttons trigger nothing here.
     */
    private int dialogType;

    private Disposable dndDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.base_fragment_container, "View_AdvancedPrayTimeSetting_EachTime");

        initShowFragment();
        // The subscription lives as long as the activity; onDestroy disposes it before the
        // superclass teardown.
        observeShowDndDialog();
    }

    @Override
    public void onDestroy() {
        disposeObserver();
        super.onDestroy();
    }

    /**
     * Shows the fragment already kept in the container, if any;
     * otherwise opens CompleteSettingPrayTime_Frg for the azan item passed in the extras.
     */
    private void initShowFragment() {

        // Both branches commit their fragment with the empty tag. After a recreation such as
        // rotation, the fragment manager still holds whichever fragment was shown last, and it is
        // reused instead of returning to the first screen.
        Fragment manageFragment = manageFragmentOrientation();
        if (manageFragment != null) {
            switchFragment(manageFragment, false, null, true);
        } else {
            Bundle bundle = getIntent().getExtras();
            // Without extras, the screen opens for index 0.
            int azanRemindIndex = 0;

            if (bundle != null) {
                azanRemindIndex = bundle.getInt(AZAN_REMIND_INDEX);
            }
            switchFragment(CompleteSettingPrayTime_Frg.newInstance(azanRemindIndex), false, "", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A ringtone picker result carries the chosen URI, and the request code decides where it
        // is stored.
        if (resultCode == RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (ringtone != null) {
                String path = ringtone.toString();
                saveRingtonePathOnPreferences(requestCode, path);
            }
        } else if (requestCode == ON_DO_NOT_DISTURB_CALLBACK_CODE) {
            if (checkNeedDndPermission()) {
                userCancelDndPermission();
            } else {
                emitActionGrantAccess();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Only a SoundFragment can consume the back press. The flag keeps the answer of the last
        // SoundFragment found in the list.
        boolean notifyMade = false;
        List<Fragment> fragList = getSupportFragmentManager().getFragments();
        for (Fragment fr : fragList) {
            try {
                if (fr instanceof SoundFragment) {
                    notifyMade = ((SoundFragment) fr).manageBackPressed();
                } else if (fr instanceof CompleteSettingPrayTime_Frg) {
                    ((CompleteSettingPrayTime_Frg) fr).KeyBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When no fragment consumed the press, the default handling pops the back stack or
        // finishes the activity.
        if (!notifyMade) {
            super.onBackPressed();

        }
    }

    @Override
    public void onChangeSpinnerValue(int spinnerValue, int defaultSelectSpinnerItem) {
        // The sound fragment is added to the back stack, so Back returns to the settings fragment.
        SoundFragment newFragment = SoundFragment.newInstance(spinnerValue, defaultSelectSpinnerItem);
        switchFragment(newFragment, true, "", true);

    }

    private void saveRingtonePathOnPreferences(int requestCode, String uriString) {
        // Request codes encode a slot. Codes 5000–9999 go to setPatchAzAt with 5000 removed (5003
        // gives index 3). Codes from 10000 up go to setPatchReAt with 10000 removed (10002 gives
        // index 2). Anything lower is stored under the single "patch_note" key.
        if (requestCode >= 5000 && requestCode < 10000) {
            AppPreferences.defaultCityName = uriString;
            AppPreferences.getInstance(this).setPatchAzAt(requestCode - 5000, uriString);

        } else if (requestCode >= 10000) {
            AppPreferences.defaultCityEnName = uriString;
            AppPreferences.getInstance(this).setPatchReAt(requestCode - 10000, uriString);

        } else {
            SharedPreferences preferences = AppPreferences.getInstance(this).preferences;
            PreferenceWriter.putString(preferences, "patch_note", uriString);
        }
    }

    private void observeShowDndDialog() {
        dndDisposable = EventBus.getInstance().subscribe(this::handleDndEvent);
    }

    private void handleDndEvent(BusEvent busEvent) throws Exception {
        // Actions other than "dnd_access" are ignored. The event value is cast to String, so any
        // other value type throws here.
        if (busEvent.action.equals("dnd_access")) {
            showDndAccessDialog();
            warningForCancelDndAccessType = (String) busEvent.value;
        }
    }

    private void disposeObserver() {
        if (dndDisposable != null && !dndDisposable.isDisposed()) {
            dndDisposable.dispose();
        }
    }

    private void showDndAccessDialog() {
        // Set before showing, so the callbacks know the explanation dialog is the one answering.
        dialogType = EXPLAIN_DIALOG;

        BehaviorDialog dialog = new BehaviorDialog(this);
        dialog.setMessage(getString(R.string.dialog_dnd_access_title), getString(R.string.dialog_dnd_access_details));
        dialog.resultListener = this;
        dialog.buttonMode = 0;
        dialog.show2();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean back) {
        // Cancel or back on the explanation dialog leads to the delayed cancel warning.
        if (dialogType == EXPLAIN_DIALOG) {
            userCancelDndPermission();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void behaviorDialogConfirmPressed(int resultId) {
        // Confirm on the explanation dialog opens the system settings, if access is still needed.
        if (dialogType == EXPLAIN_DIALOG) {
            requestDndPermissions();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void requestDndPermissions() {
        // Below Android M, or when access is already granted, nothing is launched and no activity
        // result follows.
        if (checkNeedDndPermission()) {
            Intent intentSettings = new Intent(
                    android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);

            startActivityForResult(intentSettings, ON_DO_NOT_DISTURB_CALLBACK_CODE);
        }
    }

    private void emitActionGrantAccess() {
        // Tells other subscribers that policy access is now granted.
        EventBus.getInstance().post(new BusEvent<>("", "dnd_getting_permission"));
    }

    private void userCancelDndPermission() {
        // The handler posts to the current thread's looper, so the warning appears after
        // DELAY_FOR_SHOW_CANCEL_DIALOG, 500 ms.
        Handler handler = new Handler();
        Runnable runnable = this::showWarningForCancelDndAccess;
        handler.postDelayed(runnable, DELAY_FOR_SHOW_CANCEL_DIALOG);
    }

    private void showWarningForCancelDndAccess() {
        dialogType = CANCEL_WARNING_DIALOG;

        BehaviorDialog dialog = new BehaviorDialog(this);
        dialog.setMessage(getString(R.string.information_str), getString(R.string.dialog_dnd_access_cancel));
        dialog.resultListener = this;
        dialog.buttonMode = 1;
        dialog.show2();
    }

    private boolean checkNeedDndPermission() {
        NotificationManager notifMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The version test short-circuits, so isNotificationPolicyAccessGranted is only called
        // from M onward. On older versions the method returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !notifMgr.isNotificationPolicyAccessGranted();
    }

    private Fragment manageFragmentOrientation() {
        return getSupportFragmentManager().findFragmentByTag("");
    }

    /**
     * fragmentName serves as both the fragment tag and the back-stack entry name. The four
     * animations cover enter, exit and the matching pop transitions.
     */
    private void switchFragment(Fragment newFragment, boolean addFragmentToBackStack, String fragmentName, boolean transitionAnimation) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replace whatever is in the container view with this fragment,
        // and optionally add the transaction to the back stack so the user can navigate back
        if (transitionAnimation)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);

        transaction.replace(R.id.container, newFragment, fragmentName);
        if (addFragmentToBackStack)
            transaction.addToBackStack(fragmentName);

        // Commit the transaction
        transaction.commit();

    }
}
