/*
 * Runs a runtime-permission check for the permissions passed in the launching intent and reports
 * the outcome to subscribers as a StateFlags event on the PublishSubject held by AnalyticsHelper,
 * then finishes. onCreate reads the extras, derives which dialogs are enabled, loads the persisted
 * map of already-prompted permissions, and starts checkPermission, in that order. Depending on the
 * state, the user sees an explanation, deny or never-ask BehaviorDialog, the system prompt, or the
 * app settings screen. Each path ends in emitPermissionResult. The dialog callbacks route through
 * runAction using the shared dialogType field.
 */
package com.prilavel.activity;

import app.callback.PreferenceWriter;
import app.prefs.AppPreferences;
import app.state2.StateFlags;
import app.ui.common.BehaviorDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import mirefen.AnalyticsHelper;

import io.reactivex.subjects.PublishSubject;

/**
 * Implements BehaviorDialog.ResultListener so every dialog this activity shows calls back into
 * behaviorDialogConfirmPressed or behaviorDialogCancelPressed.
 */
public class CheckPermissionsActivity extends BaseActivity implements BehaviorDialog.ResultListener {

    /**
     * Extra holding the String array of permissions to check; if it is absent, checkPermission
     * does nothing and no result is emitted.
     */
    public static final String PERMISSION_KEY = "permission_key";

    /**
     * Extra with the caller's request code, read with a default of -1; it is passed to
     * requestPermissions and copied into every StateFlags event so subscribers can tell requests
     * apart.
     */
    public static final String PERMISSION_REQUEST_CODE_KEY = "request_key";

    /**
     * Message extras: an empty or missing message disables that dialog, and the flow then requests
     * the permissions directly or emits a result without asking.
     */
    public static final String DENY_MESSAGE_KEY = "permission_message_key";
    public static final String EXPLANATION_MESSAGE_KEY = "permission_explanation_key";
    public static final String NEVER_ASK_AGAIN_MESSAGE_KEY = "neverAskAgain_key";

    /**
     * For each dialog, "left" is the confirm button and "right" the cancel button; each side has a
     * label, an action string reported with the result, and an optional URI opened with
     * ACTION_VIEW.
     */
    public static final String LEFT_DENY_BUTTON_KEY = "leftDenyButtonKey";
    public static final String LEFT_DENY_ACTION_KEY = "leftDenyActionKey";
    public static final String LEFT_DENY_LINK_KEY = "leftDenyLink";

    public static final String RIGHT_DENY_BUTTON_KEY = "cancelDenyActionKey";
    public static final String RIGHT_DENY_ACTION_KEY = "cancelDenyButtonKey";
    public static final String RIGHT_DENY_LINK_KEY = "rightDenyLink";

    public static final String LEFT_EXP_BUTTON_KEY = "leftExpButtonKey";
    public static final String LEFT_EXP_ACTION_KEY = "leftExpActionKey";
    public static final String LEFT_EXP_LINK_KEY = "leftExpLink";

    public static final String RIGHT_EXP_BUTTON_KEY = "cancelExpActionKey";
    public static final String RIGHT_EXP_ACTION_KEY = "cancelExpButtonKey";
    public static final String RIGHT_EXP_LINK_KEY = "rightExpLink";

    public static final String LEFT_NEVER_ASK_BUTTON_KEY = "leftNeverAskButtonKey";
    public static final String LEFT_NEVER_ASK_ACTION_KEY = "leftNeverAskActionKey";
    public static final String LEFT_NEVER_ASK_LINK_KEY = "leftNeverAskLink";

    public static final String RIGHT_NEVER_ASK_BUTTON_KEY = "cancelNeverAskActionKey";
    public static final String RIGHT_NEVER_ASK_ACTION_KEY = "cancelNeverAskButtonKey";
    public static final String RIGHT_NEVER_ASK_LINK_KEY = "rightNeverAskLink";

    /**
     * Button and action tags passed to emitPermissionResult to say which control ended the flow.
     */
    public static final String BACK_BUTTON_ACTION = "backButtonAction";
    public static final String LEFT_BUTTON = "left";
    public static final String RIGHT_BUTTON = "right";
    public static final String BACK_BUTTON = "backPress";

    /**
     * Cancelable extras default to false; when false, a back press on that dialog emits nothing
     * and leaves the activity open.
     */
    public static final String DENY_CANCALBLE_KEY = "denyCancelAble";
    public static final String NEVER_ASK_CANCELABLE_KEY = "neverAskCancelAble";
    public static final String EXP_CANCELABLE_KEY = "expCancelAble";

    /**
     * Dialog type codes stored in dialogType and passed into StateFlags events.
     */
    public static final int EXPLANATION_DIALOG = 0;
    public static final int DENY_DIALOG = 1;
    public static final int NEVER_ASK_DIALOG = 2;

    /**
     * Action value that makes a never-ask button open the app's system settings page instead of a
     * link.
     */
    public static final String SETTING_ACTION = "setting_action";

    public static final int PERMISSIONS_READ_CALENDAR = 300;
    public static final int PERMISSIONS_LOCATION = 500;

    public static final String MANAGE_PERMISSION_URI = "badesaba://setting?tab=10";


    /**
     * Request code for the settings screen; onActivityResult matches it to recheck the permissions
     * on return.
     */
    private static final int REQUEST_PERMISSION_SETTING = 5000;

    private boolean denyCancelable;

    private boolean neverAskCancelable;

    private boolean expCancelable;

    private String denyMessage = "";
    private String leftDenyButton = "";
    private String leftDenyAction = "";
    private String rightDenyButton = "";
    private String rightDenyAction = "";

    private String leftExpButton = "";
    private String leftExpAction = "";
    private String rightExpButton = "";
    private String rightExpAction = "";

    private String leftNeverAskButton = "";
    private String leftNeverAskAction = "";
    private String rightNeverAskButton = "";
    private String rightNeverAskAction = "";

    private String explanationMessage = "";

    private int requestCode;
    /**
     * Type of the dialog most recently shown; dialog callbacks and the return from settings read
     * it, because they carry no type of their own.
     */
    private int dialogType;

    private String[] allPermission;

    /**
     * Derived in initVariable from whether the matching message is non-empty.
     */
    private boolean hasDenyMessage = false;
    private boolean hasExplanationMessage = false;
    private String neverAskAgainMessage = "";
    private boolean hasNeverAskAgainMessage = false;

    private String rightDenyLink = "";
    private String leftDenyLink = "";
    private String rightExpLink = "";
    private String leftExpLink = "";
    private String rightNeverAskLink = "";
    private String leftNeverAskLink = "";

    /**
     * Maps a permission name to whether the system prompt was already shown for it; it is
     * persisted as JSON and replaced with the stored copy in onCreate.
     */
    private HashMap<String, Boolean> permissionHashMap = new HashMap<>();


    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundle must run before initVariable because the has-message flags come from the
        // messages it reads.
        getBundle();
        initVariable();
        // The map must be loaded before checkPermission, since requestMultiplePermissions reads it
        // to detect permanent denial.
        permissionHashMap = getPermissionHashMap();
        checkPermission(allPermission);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The settings screen returns no meaningful result code, so the permission state is
        // checked directly instead.
        if (requestCode == REQUEST_PERMISSION_SETTING) {

            checkPermissionStatusFromBackSetting();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without extras every field keeps its initial value: empty strings, false flags, requestCode
     * 0 and a null permission array.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            allPermission = bundle.getStringArray(PERMISSION_KEY);
            denyMessage = bundle.getString(DENY_MESSAGE_KEY, "");
            explanationMessage = bundle.getString(EXPLANATION_MESSAGE_KEY, "");
            neverAskAgainMessage = bundle.getString(NEVER_ASK_AGAIN_MESSAGE_KEY, "");

            leftDenyButton = bundle.getString(LEFT_DENY_BUTTON_KEY, "");
            leftDenyAction = bundle.getString(LEFT_DENY_ACTION_KEY, "");
            rightDenyButton = bundle.getString(RIGHT_DENY_BUTTON_KEY, "");
            rightDenyAction = bundle.getString(RIGHT_DENY_ACTION_KEY, "");

            leftExpButton = bundle.getString(LEFT_EXP_BUTTON_KEY, "");
            leftExpAction = bundle.getString(LEFT_EXP_ACTION_KEY, "");
            rightExpAction = bundle.getString(RIGHT_EXP_ACTION_KEY, "");
            rightExpButton = bundle.getString(RIGHT_EXP_BUTTON_KEY, "");

            leftNeverAskButton = bundle.getString(LEFT_NEVER_ASK_BUTTON_KEY, "");
            leftNeverAskAction = bundle.getString(LEFT_NEVER_ASK_ACTION_KEY, "");
            rightNeverAskButton = bundle.getString(RIGHT_NEVER_ASK_BUTTON_KEY, "");
            rightNeverAskAction = bundle.getString(RIGHT_NEVER_ASK_ACTION_KEY, "");

            rightDenyLink = bundle.getString(RIGHT_DENY_LINK_KEY, "");
            leftDenyLink = bundle.getString(LEFT_DENY_LINK_KEY, "");
            rightExpLink = bundle.getString(RIGHT_EXP_LINK_KEY, "");
            leftExpLink = bundle.getString(LEFT_EXP_LINK_KEY, "");
            rightNeverAskLink = bundle.getString(RIGHT_NEVER_ASK_LINK_KEY, "");
            leftNeverAskLink = bundle.getString(LEFT_NEVER_ASK_LINK_KEY, "");

            requestCode = bundle.getInt(PERMISSION_REQUEST_CODE_KEY, -1);
            denyCancelable = bundle.getBoolean(DENY_CANCALBLE_KEY, false);
            neverAskCancelable = bundle.getBoolean(NEVER_ASK_CANCELABLE_KEY, false);
            expCancelable = bundle.getBoolean(EXP_CANCELABLE_KEY, false);
        }
    }

    private void initVariable() {
        if (denyMessage != null && !denyMessage.equals("")) {
            hasDenyMessage = true;
        }
        if (explanationMessage != null && !explanationMessage.equals("")) {
            hasExplanationMessage = true;
        }
        if (neverAskAgainMessage != null && !neverAskAgainMessage.equals("")) {
            hasNeverAskAgainMessage = true;
        }
    }

    private void checkPermission(String[] allPermission) {
        if (allPermission != null) {

            // Below API 23 permissions are granted at install time, so success is reported at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!arePermissionsEnabled(allPermission)) {
                    // The explanation dialog is shown before any request when a message was
                    // supplied; its left button then starts the request in runAction.
                    if (hasExplanationMessage) {
                        showDialog(EXPLANATION_DIALOG, explanationMessage, leftExpButton, rightExpButton, expCancelable);
                    } else {
                        requestMultiplePermissions(allPermission);
                    }

                } else {
                    emitPermissionResult(true);
                    finish();
                }
            } else {
                emitPermissionResult(true);
                finish();
            }
        }
    }

    /**
     * Opens the system details screen for this package; the return arrives in onActivityResult
     * under REQUEST_PERMISSION_SETTING.
     */
    private void goToPermissionSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
    }

    /**
     * Only the first permission is marked as prompted. The result is reported as accepted only
     * when every requested permission is granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //set in hashMap that we show permission dialog
        if (permissions.length > 0) {
            setPermissionDialogShow(permissions[0], true);
        }
        // An interrupted request delivers empty result arrays; otherwise success is decided by
        // re-querying checkSelfPermission for every returned permission rather than by reading
        // grantResults.
        if (grantResults.length > 0
                && arePermissionsEnabled(permissions)) {
            emitPermissionResult(true);
            finish();
        } else {
            if (hasDenyMessage) {
                showDialog(DENY_DIALOG, denyMessage, leftDenyButton, rightDenyButton, denyCancelable);
            } else {
                emitPermissionResult(false);
                finish();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean arePermissionsEnabled(String[] allPermission) {
        for (String permission : allPermission) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false only after it has already emitted a result and finished, so the caller must
     * stop. It returns true when a dialog is shown or a request is sent.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean requestMultiplePermissions(String[] allPermission) {

        // Only permissions not yet granted are collected, so the system prompt lists just the
        // missing ones.
        ArrayList<String> remainingPermissions = new ArrayList<>();

        for (String permission : allPermission) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        // When nothing is missing, success is reported and the activity finishes.
        if (remainingPermissions.isEmpty()) {
            emitPermissionResult(true);
            finish();
            return false;
        }
        try {
            String[] req_permissions = new String[remainingPermissions.size()];
            remainingPermissions.toArray(req_permissions);

            //check if the permission dialog was shown before and the permission is now permanently denied
            if (getPermissionDialogShow(req_permissions[0]) && !shouldShowRequestPermissionRationale(req_permissions[0])) {
                if (hasNeverAskAgainMessage) {
                    showDialog(NEVER_ASK_DIALOG, neverAskAgainMessage, leftNeverAskButton, rightNeverAskButton, neverAskCancelable);
                } else {
                    emitPermissionResult(false);
                    finish();
                    return false;
                }
            } else {
                // The system prompt's answer comes back through onRequestPermissionsResult with
                // this same request code.
                requestPermissions(req_permissions, requestCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        return true;
    }

    /**
     * Picks the button layout from the labels: both labels give two buttons, and one label gives a
     * single button. For example, confirmText "" with cancelText "Later" puts "Later" on the
     * confirm button, so pressing it runs the LEFT_BUTTON path.
     */
    private void showDialog(int type, String message, String confirmText, String cancelText, boolean cancelable) {
        dialogType = type;
        BehaviorDialog behaviorDialog = new BehaviorDialog(this);
        // button mode 0 shows two buttons, 1 shows a single button
        if (!confirmText.equals("") && !cancelText.equals("")) {
            behaviorDialog.resultListener = this;
            behaviorDialog.buttonMode = 0;
            behaviorDialog.setMessage(getString(R.string.permission), message);
            behaviorDialog.confirmText = confirmText;
            behaviorDialog.cancelText = cancelText;
            behaviorDialog.cancelable = cancelable;
        } else if (!cancelText.equals("")) {
            behaviorDialog.resultListener = this;
            behaviorDialog.buttonMode = 1;
            behaviorDialog.setMessage(getString(R.string.permission), message);
            behaviorDialog.confirmText = cancelText;
            behaviorDialog.cancelText = "";
            behaviorDialog.cancelable = cancelable;
        } else if (!confirmText.equals("")) {
            behaviorDialog.resultListener = this;
            behaviorDialog.buttonMode = 1;
            behaviorDialog.setMessage(getString(R.string.permission), message);
            behaviorDialog.confirmText = confirmText;
            behaviorDialog.cancelText = "";
            behaviorDialog.cancelable = cancelable;
        } else {
            // With no labels at all, defaultDialog fills in the texts for the given type.
            defaultDialog(behaviorDialog, type, message);
            behaviorDialog.cancelable = cancelable;
        }
        behaviorDialog.show2();
    }

    /**
     * Supplies fallback texts per dialog type; the deny case sets only the message.
     */
    private void defaultDialog(BehaviorDialog dialog, int type, String message) {
        switch (type) {
            case EXPLANATION_DIALOG:
                dialog.resultListener = this;
                dialog.buttonMode = 0;
                dialog.setMessage(getString(R.string.permission), message);
                dialog.confirmText = getString(R.string.taeyd_fa);
                dialog.cancelText = getString(R.string.enseraf_fa);
                break;
            case DENY_DIALOG:
                dialog.resultListener = this;
                dialog.buttonMode = 0;
                dialog.setMessage(getString(R.string.permission), message);
                break;
            case NEVER_ASK_DIALOG:
                dialog.resultListener = this;
                dialog.buttonMode = 0;
                dialog.confirmText = getString(R.string.taeyd_fa);
                dialog.cancelText = getString(R.string.setting_app_permission);
                dialog.setMessage(getString(R.string.permission), message);
                // Sets the right button's action so that runAction sends the user to app settings;
                // reportedly that action string is also sent with the result.
                rightNeverAskAction = SETTING_ACTION;
                break;
            default:
                dialog.resultListener = this;
                dialog.buttonMode = 0;
                dialog.setMessage(getString(R.string.permission), message);
                dialog.confirmText = getString(R.string.taeyd_fa);
                dialog.cancelText = getString(R.string.enseraf_fa);
                break;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isBackPress) {
        if (!isBackPress) {
            runAction(dialogType, RIGHT_BUTTON);
        } else {
            manageBackPress(dialogType);
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int whichDialog) {
        runAction(dialogType, LEFT_BUTTON);
    }

    /**
     * Dispatches a dialog button press by dialog type and side. Links are opened through goToUri,
     * which finishes the activity, and each branch emits a result carrying that side's action.
     */
    private void runAction(int type, String button) {
        switch (type) {
            case EXPLANATION_DIALOG:

                if (RIGHT_BUTTON.equals(button)) {
                    if (!rightExpLink.equals("")) {
                        goToUri(rightExpLink);
                    }
                    emitPermissionResult(false, type, button, rightExpAction);
                    finish();

                } else {
                    // If a left link is set, opening it finishes the activity and skips the
                    // permission request.
                    if (!leftExpLink.equals("")) {
                        goToUri(leftExpLink);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // When the missing permissions are requested here, the answer later emits
                        // a second event from onRequestPermissionsResult.
                        boolean isAccepted = requestMultiplePermissions(allPermission);
                        // False means a result was already emitted and the activity has finished.
                        if (!isAccepted) {
                            return;
                        }
                    }
                    emitPermissionResult(false, type, button, leftExpAction);
                }
                break;
            case DENY_DIALOG:
                if (RIGHT_BUTTON.equals(button)) {
                    if (!rightDenyLink.equals("")) {
                        goToUri(rightDenyLink);
                    }
                    emitPermissionResult(false, type, button, rightDenyAction);
                    finish();
                } else {
                    if (!leftDenyLink.equals("")) {
                        goToUri(leftDenyLink);
                    }
                    emitPermissionResult(false, type, button, leftDenyAction);
                    finish();
                }
                break;
            case NEVER_ASK_DIALOG:
                if (RIGHT_BUTTON.equals(button)) {
                    // The settings branch does not finish; the false result is emitted now, and
                    // onActivityResult later emits a rechecked result and finishes.
                    if (rightNeverAskAction.equals(SETTING_ACTION)) {
                        goToPermissionSetting();
                    } else if (!rightNeverAskLink.equals("")) {
                        goToUri(rightNeverAskLink);
                        finish();
                    } else
                        finish();
                    emitPermissionResult(false, type, button, rightNeverAskAction);
                } else {
                    if (leftNeverAskAction.equals(SETTING_ACTION)) {
                        goToPermissionSetting();
                    } else if (!leftNeverAskLink.equals("")) {
                        goToUri(leftNeverAskLink);
                        finish();
                    } else
                        finish();
                    emitPermissionResult(false, type, button, leftNeverAskAction);
                }
                break;
        }
    }

    /**
     * A back press on a non-cancelable dialog is a no-op here: nothing is emitted and the activity
     * stays open.
     */
    private void manageBackPress(int type) {
        switch (type) {
            case EXPLANATION_DIALOG:
                if (expCancelable) {
                    emitPermissionResult(false, type, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                }
                break;
            case DENY_DIALOG:
                if (denyCancelable) {
                    emitPermissionResult(false, type, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                }
                break;
            case NEVER_ASK_DIALOG:
                if (neverAskCancelable) {
                    emitPermissionResult(false, type, BACK_BUTTON, BACK_BUTTON_ACTION);
                    finish();
                }
                break;
        }
    }

    /**
     * Runs on return from app settings; it reports against the last dialogType and tags a grant
     * with LEFT_BUTTON and leftNeverAskAction. Below API 23 it does nothing.
     */
    private void checkPermissionStatusFromBackSetting() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!arePermissionsEnabled(allPermission)) {
                emitPermissionResult(false, dialogType, BACK_BUTTON, BACK_BUTTON_ACTION);
            } else {
                emitPermissionResult(true, dialogType, LEFT_BUTTON, leftNeverAskAction);
            }
            finish();
        }
    }

    /**
     * Rewrites the whole map as JSON under "show_permission_dialog" on each call, so the flag
     * survives across launches.
     */
    private void setPermissionDialogShow(String permission, boolean isShow) {
        permissionHashMap.put(permission, isShow);
        String permissionHashes = new Gson().toJson(permissionHashMap);
        PreferenceWriter.putString(AppPreferences.getInstance(this).preferences, "show_permission_dialog", permissionHashes);
    }

    /**
     * A permission never recorded counts as not yet prompted.
     */
    private boolean getPermissionDialogShow(String permission) {
        if (permissionHashMap.containsKey(permission)) {
            return permissionHashMap.get(permission);
        } else {
            return false;
        }
    }

    /**
     * An empty stored string yields a fresh map; otherwise Gson needs the TypeToken subclass
     * because the generic HashMap type is erased at runtime.
     */
    private HashMap<String, Boolean> getPermissionHashMap() {

        String permissionHashes = AppPreferences.getInstance(this).preferences.getString("show_permission_dialog", "");
        if (permissionHashes.length() == 0) {
            return new HashMap<>();
        }
        Type permissionHashMapType = new PermissionHashMapType().getType();
        return new Gson().fromJson(permissionHashes, permissionHashMapType);
    }

    /**
     * Finishes the activity itself after launching the view intent.
     */
    private void goToUri(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    /**
     * The event carries only isAccepted, requestCode and type.
     */
    private void emitPermissionResult(boolean isAccepted, int type, String buttonOrResult, String action) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        StateFlags event = new StateFlags(isAccepted, requestCode, type);
        // Locking on the shared helper keeps onNext calls from overlapping across threads, which
        // RxJava subjects require.
        synchronized (analyticsHelper) {
            ((PublishSubject) analyticsHelper.target).onNext(event);
        }
    }

    /**
     * Used on paths where no dialog decided the outcome, so the event is built without a dialog
     * type.
     */
    private void emitPermissionResult(boolean isAccepted) {
        AnalyticsHelper analyticsHelper = AnalyticsHelper.getInstance();
        StateFlags event = new StateFlags(isAccepted, requestCode);
        synchronized (analyticsHelper) {
            ((PublishSubject) analyticsHelper.target).onNext(event);
        }
    }
}
