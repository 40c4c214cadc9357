/*
 * Runs the add and edit flow for one row of the lorsaNo table. preparePage must run first: it sets
 * pageType and the step group list, and then fills the form model either from the newest stored
 * row (add) or from the repository's unfinished step (edit). The destination and share message
 * choices are kept as two indexes into that list, changed by updateDestination and
 * updateShareMessage. saveLorsaNo then checks the notification channel, validates every field,
 * checks the location fence in add mode only, and inserts or updates the row. Each outcome reaches
 * the UI as a value set on one of the LiveData fields, and lorsaNoErrorModel is the error set
 * shared by the validators and the fence check.
 */
package com.prilavel.lorsano.ui.addedit;

import app.util.DateHelper;
import app.util.ToastHelper;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.mvvm.BaseViewModel;
import com.prilavel.permission.notification.NotificationPermissionHelper;

import app.payment.ui.ErrorMessageResolver;

import app.gift.AddEditLorsaNoUiModel;
import app.gift.EditMode;
import app.gift.LorsaNo;
import app.gift.OptionalDetails;
import app.gift.StepGroup;
import app.gift2.LorsaNoProvider;
import app.location.LocationChecker;
import app.permission.PermissionChecker;
import app.reminder.NoteDatabase;
import lorsano.LorsaNoRepository;

import java.util.List;

/**
 * Drives the add and edit form for a gift step. It validates the fields into one OptionalDetails,
 * checks the location fence and writes the row to the lorsaNo table. The UI is told what to do
 * through the LiveData fields below.
 */
public class AddEditLorsaNoViewModel extends BaseViewModel<LorsaNoRepository> {

    /**
     * Receives the whole error set, set only when validation or the fence check fails; it is
     * exposed read-only as LiveData.
     */
    private final MutableLiveData<OptionalDetails> lorsaNoError = new MutableLiveData<>();
    private final MutableLiveData<AddEditLorsaNoUiModel> giftModel = new MutableLiveData<>();
    /**
     * Carries the current destination index, which is -1 when none is chosen, so the sheet can
     * show the current pick.
     */
    private final MutableLiveData<Integer> openDestinationBottomSheet = new MutableLiveData<>();
    private final MutableLiveData<StepGroup> selectedDestinationInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openStepCounterFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> backToStepCounterFragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showTurnOnGps = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLocationPermission = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showGetLocationError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> requestNotificationPermission = new MutableLiveData<>();
    /**
     * The form model last set on giftModel, built fresh by either page init method.
     */
    private AddEditLorsaNoUiModel addEditLorsaNoModel;
    /**
     * The row loaded in edit mode only; validateTotalStepCount reads its passed count and
     * saveLorsaNo reads its id.
     */
    private LorsaNo editLorsaNo;
    /**
     * Replaced by each validation run and each fence check, so it always holds the flags of the
     * latest check.
     */
    private OptionalDetails lorsaNoErrorModel;
    private String pageType;
    private List<StepGroup> defaultDestinationsInfo;
    /**
     * -1 means no destination is chosen yet; validateDestination reports an error while it stays
     * -1.
     */
    private int selectedDestinationIndex = -1;
    /**
     * Position inside the selected group's steps; it is meaningful only once a destination is
     * chosen.
     */
    private int selectedShareMessageIndex;
    private final LorsaNoProvider defaultDestinationInfo;
    private final DateHelper dateTimeUtil;
    private final ErrorMessageResolver mobileVerifyHelper;
    private final LocationChecker geoFenceUtil;

    public AddEditLorsaNoViewModel(@NonNull Application application,
                                    LorsaNoRepository lorsaNoRepository,
                                    LorsaNoProvider defaultDestinationInfo,
                                    ErrorMessageResolver mobileVerifyHelper,
                                    DateHelper dateTimeUtil,
                                    LocationChecker geoFenceUtil) {
        super(application);

        this.defaultDestinationInfo = defaultDestinationInfo;
        this.dateTimeUtil = dateTimeUtil;
        this.mobileVerifyHelper = mobileVerifyHelper;
        this.geoFenceUtil = geoFenceUtil;

        setRepository(lorsaNoRepository);
    }

    /**
     * Stores a new row with every column, including passed count, created date, destination and
     * send flag. Booleans are written as 1 or 0. Afterwards it signals the UI to open the step
     * counter screen.
     */
    private void addLorsaNo(LorsaNo lorsaNo) {
        NoteDatabase lorsaNoDatabase = getRepository().database;
        ContentValues values = new ContentValues();
        values.put("DonatorName", lorsaNo.getDonatorName());
        values.put("DonatorPhone", lorsaNo.getDonatorPhone());
        values.put("ReceiverName", lorsaNo.getReceiverName());
        values.put("ReceiverPhone", lorsaNo.getReceiverPhone());
        values.put("PassedCount", lorsaNo.getPassedCount());
        values.put("TotalCount", lorsaNo.getTotalCount());
        values.put("CreatedDate", lorsaNo.getRegisterDate());
        values.put("DestinationId", lorsaNo.getDestination());
        values.put("ShareMessageId", lorsaNo.stepIndex);
        values.put("IsUserLogin", lorsaNo.isPhoneVerified() ? 1 : 0);
        values.put("IsSend", lorsaNo.done ? 1 : 0);
        lorsaNoDatabase.getDatabase().insert("lorsaNo", null, values);
        openStepCounterFragment.setValue(true);
    }

    /**
     * Returns the last gift's donator name, or an empty string when there is no last gift or its
     * name is empty.
     */
    private String getDonatorName(LorsaNo lastGift) {
        String donatorName = "";
        if (lastGift != null && !TextUtils.isEmpty(lastGift.getDonatorName())) {
            donatorName = lastGift.getDonatorName();
        }
        return donatorName;
    }

    /**
     * Prefill rule: if the last gift has a non-empty donator name, its donator phone is used, even
     * when that phone is empty. Otherwise the phone saved in settings is used, and failing that an
     * empty string.
     */
    private String getDonatorPhone(LorsaNo lastGift) {
        String myPhone = getRepository().settingsStore.getMobile();
        String donatorPhone = "";
        if (lastGift != null && !TextUtils.isEmpty(lastGift.getDonatorName())) {
            donatorPhone = lastGift.getDonatorPhone();
        } else if (!TextUtils.isEmpty(myPhone)) {
            donatorPhone = myPhone;
        }
        return donatorPhone;
    }

    /**
     * Field flags as used here: hasTitle is the donator name, hasPhone the receiver name, hasEmail
     * the receiver phone or phone equality, hasSubtitle the donator phone, hasAddress the step
     * count, and hasNote the destination.
     */
    private boolean hasValidationError(String donatorName, String receiverName, String receiverMobile, String donatorMobile, String totalStepCount) {
        // A fresh OptionalDetails is built on every call, so flags from an earlier attempt never
        // carry over. The fence result (hasWebsite) is not part of this check; saveLorsaNo checks
        // the fence separately afterwards.
        lorsaNoErrorModel = new OptionalDetails();
        validateDonatorName(donatorName);
        validateReceiverName(receiverName);
        validateReceiverPhone(receiverMobile);
        validateDonatorPhone(donatorMobile);
        // Must run after both phone validators, because it reads the flags they set.
        validatePhonesEquality(receiverMobile, donatorMobile);
        validateTotalStepCount(totalStepCount);
        validateDestination();

        return lorsaNoErrorModel.hasAddress
                || lorsaNoErrorModel.hasPhone
                || lorsaNoErrorModel.hasEmail
                || lorsaNoErrorModel.hasSubtitle
                || lorsaNoErrorModel.hasTitle
                || lorsaNoErrorModel.hasNote;
    }

    /**
     * Any pageType other than the add mode value, including the empty default from preparePage,
     * opens edit mode.
     */
    private void initPageMode() {
        if (pageType.equals(EditMode.ADD.mode)) {
            initiateAddModePage();
        } else {
            initiateEditModePage();
        }
    }

    private void initiateAddModePage() {
        NoteDatabase lorsaNoDatabase = getRepository().database;
        // Reads the most recently stored gift to prefill the donator fields
        Cursor cursor = lorsaNoDatabase.getDatabase().rawQuery("SELECT * FROM lorsaNo ORDER BY id DESC LIMIT 1", null);
        cursor.moveToFirst();
        // Reads the newest row by highest id; previousGift may be null, which the two prefill
        // helpers handle.
        LorsaNo previousGift = lorsaNoDatabase.readGift(cursor);
        cursor.close();

        addEditLorsaNoModel = new AddEditLorsaNoUiModel();
        addEditLorsaNoModel.titleRes = R.string.gift_step_add;
        addEditLorsaNoModel.buttonTextRes = R.string.record;
        addEditLorsaNoModel.donatorName = getDonatorName(previousGift);
        addEditLorsaNoModel.donatorPhone = getDonatorPhone(previousGift);
        giftModel.setValue(addEditLorsaNoModel);
    }

    /**
     * Fills every form field from the unfinished step and locks the phone field. It needs
     * defaultDestinationsInfo already loaded, because setDestinationInfoInEditMode indexes into
     * it.
     */
    private void initiateEditModePage() {
        editLorsaNo = getRepository().getUnfinishedStep();

        addEditLorsaNoModel = new AddEditLorsaNoUiModel();
        addEditLorsaNoModel.titleRes = R.string.gift_step_edit;
        addEditLorsaNoModel.donatorName = editLorsaNo.getDonatorName();
        addEditLorsaNoModel.donatorPhone = editLorsaNo.getDonatorPhone();
        addEditLorsaNoModel.receiverName = editLorsaNo.getReceiverName();
        addEditLorsaNoModel.receiverPhone = editLorsaNo.getReceiverPhone();
        addEditLorsaNoModel.totalCount = editLorsaNo.getTotalCount();
        addEditLorsaNoModel.phoneEditable = false;
        addEditLorsaNoModel.buttonTextRes = R.string.apply_changes;
        giftModel.setValue(addEditLorsaNoModel);
        setDestinationInfoInEditMode();
    }

    /**
     * True when the given donator phone equals the mobile stored in settings; the result is saved
     * as the IsUserLogin column.
     */
    private boolean isUserLogin(String mobileNumber) {
        return mobileNumber.equals(getRepository().settingsStore.getMobile());
    }

    /**
     * The stored DestinationId and ShareMessageId are used directly as positions in the loaded
     * list. For example, destination 2 with message 1 marks steps[1] of group 2 as selected and
     * records 1 as that group's index.
     */
    private void setDestinationInfoInEditMode() {
        selectedDestinationIndex = editLorsaNo.getDestination();
        selectedShareMessageIndex = editLorsaNo.stepIndex;

        StepGroup stepGroup = defaultDestinationsInfo.get(selectedDestinationIndex);
        stepGroup.index = selectedShareMessageIndex;
        stepGroup.steps.get(selectedShareMessageIndex).selected = true;
        selectedDestinationInfo.setValue(stepGroup);
    }

    /**
     * Writes only the editable columns for the row with this id. Destination, passed count,
     * created date and send flag keep their stored values. Afterwards it signals the UI to return
     * to the step counter screen.
     */
    private void updateLorsaNo(LorsaNo lorsaNo) {
        NoteDatabase lorsaNoDatabase = getRepository().database;
        String whereClause = "id = " + lorsaNo.getGiftId();
        ContentValues values = new ContentValues();
        values.put("DonatorName", lorsaNo.getDonatorName());
        values.put("DonatorPhone", lorsaNo.getDonatorPhone());
        values.put("ReceiverName", lorsaNo.getReceiverName());
        values.put("ReceiverPhone", lorsaNo.getReceiverPhone());
        values.put("TotalCount", lorsaNo.getTotalCount());
        values.put("ShareMessageId", lorsaNo.stepIndex);
        values.put("IsUserLogin", lorsaNo.isPhoneVerified() ? 1 : 0);
        lorsaNoDatabase.getDatabase().update("lorsaNo", values, whereClause, null);
        backToStepCounterFragment.setValue(true);
    }

    private void validateDestination() {
        if (selectedDestinationIndex != -1) {
            lorsaNoErrorModel.hasNote = false;
        } else {
            lorsaNoErrorModel.hasNote = true;
            lorsaNoErrorModel.note = MyApplication
                    .getAppContext()
                    .getString(R.string.pleaseSelectShrine);
        }
    }

    /**
     * The donator phone error is whatever message mobileError returns; an empty message means no
     * error.
     */
    private void validateDonatorPhone(String donator_mobile) {
        String donatorPhoneValidationResult = mobileVerifyHelper.mobileError(donator_mobile);
        lorsaNoErrorModel.hasSubtitle = !donatorPhoneValidationResult.isEmpty();
        lorsaNoErrorModel.subtitle = donatorPhoneValidationResult;
    }

    /**
     * Only adds the equality error when neither phone already has its own error, so an earlier,
     * more specific message is not overwritten. Example: two identical valid numbers give hasEmail
     * true with the equality message.
     */
    private void validatePhonesEquality(String receiver_mobile, String donator_mobile) {
        boolean hasPhoneValidationError = lorsaNoErrorModel.hasSubtitle || lorsaNoErrorModel.hasEmail;
        boolean hasEqualityValidationError =
                receiver_mobile.equals(donator_mobile)
                        && !hasPhoneValidationError;

        if (hasEqualityValidationError) {
            String receiverPhoneEqualDonatorPhoneError = MyApplication.getAppContext().getString(R.string.receiverPhoneEqualDonatorPhoneError);
            lorsaNoErrorModel.hasEmail = true;
            lorsaNoErrorModel.email = receiverPhoneEqualDonatorPhoneError;
        }
    }

    private void validateReceiverPhone(String receiver_mobile) {
        String receiverPhoneValidationResult = mobileVerifyHelper.mobileError(receiver_mobile);
        // An empty receiver phone is never flagged here, whatever mobileError says. The message is
        // still copied, but the flag stays false.
        lorsaNoErrorModel.hasEmail = !receiver_mobile.isEmpty() && !receiverPhoneValidationResult.isEmpty();
        lorsaNoErrorModel.email = receiverPhoneValidationResult;
    }

    private void validateTotalStepCount(String stepCount) {
        // The flag starts as true and is cleared only when every check passes. In edit mode the
        // new total must be greater than the steps already passed. In every mode it must lie
        // between 70 and 700000, both ends allowed. Text that is not a number, or is beyond the
        // long range, counts as above the highest value.
        lorsaNoErrorModel.hasAddress = true;
        int lowestStepCounter = 70;
        int highestStepCounter = 700000;
        if (TextUtils.isEmpty(stepCount)) {
            lorsaNoErrorModel.address = MyApplication.getAppContext().getString(R.string.error_field_step_empty);
        } else if (pageType.equals(EditMode.EDIT.mode) && parseStepCount(stepCount) <= editLorsaNo.getPassedCount()) {
            lorsaNoErrorModel.address = MyApplication.getAppContext().getString(R.string.step_count_error);
        } else if (parseStepCount(stepCount) < lowestStepCounter) {
            String converted = ToastHelper.formatNumber(lowestStepCounter);
            lorsaNoErrorModel.address = MyApplication.getAppContext().getString(R.string.stepCounterLowestValidation, converted);
        } else if (parseStepCount(stepCount) > highestStepCounter) {
            String converted = ToastHelper.formatNumber(highestStepCounter);
            lorsaNoErrorModel.address = MyApplication.getAppContext().getString(R.string.stepCounterHighestValidation, converted);
        } else {
            lorsaNoErrorModel.hasAddress = false;
            lorsaNoErrorModel.address = "";
        }
    }

    /**
     * Non-numeric text or a value beyond the long range maps to Long.MAX_VALUE. That value always
     * fails the upper check, so saveLorsaNo's later Integer.parseInt only ever sees values from 70
     * to 700000.
     */
    private static long parseStepCount(String stepCount) {
        try {
            return Long.parseLong(stepCount);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Starts a fresh error set, then checks the fence only when destination 0 is chosen in add
     * mode; any other case passes. The checks run in order: location permission, then the GPS
     * provider, then distance. A thrown exception while measuring becomes GET_LOCATION_ERROR. Only
     * the out-of-fence case stores a message; the other failures set the flag and raise a UI event
     * instead.
     */
    private boolean validateUserIsInGeoFence() {
        lorsaNoErrorModel = new OptionalDetails();
        int shrineIndex = 0;

        if (selectedDestinationIndex == shrineIndex && pageType.equals(EditMode.ADD.mode)) {
            String destinationTitle = defaultDestinationsInfo.get(selectedDestinationIndex).title;
            LocationChecker.FenceStatus fenceStatus;
            if (!PermissionChecker.hasPermissions(geoFenceUtil.context,
                    new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"})) {
                fenceStatus = LocationChecker.FenceStatus.DO_NOT_HAVE_PERMISSION;
            } else if (!((LocationManager) geoFenceUtil.context.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                fenceStatus = LocationChecker.FenceStatus.GPS_IS_OFF;
            } else {
                try {
                    float distance = geoFenceUtil.distanceToFence(selectedDestinationIndex, destinationTitle);
                    // A distance beyond this limit counts as outside the fence
                    fenceStatus = distance > 220000.0F
                            ? LocationChecker.FenceStatus.IS_NOT_IN_FENCE
                            : LocationChecker.FenceStatus.IS_IN_FENCE;
                } catch (Exception e) {
                    e.printStackTrace();
                    fenceStatus = LocationChecker.FenceStatus.GET_LOCATION_ERROR;
                }
            }
            switch (fenceStatus) {
                case IS_IN_FENCE:
                    lorsaNoErrorModel.hasWebsite = false;
                    return true;

                case IS_NOT_IN_FENCE:
                    lorsaNoErrorModel.website = MyApplication.getAppContext().getString(R.string.geoFenceError);
                    lorsaNoErrorModel.hasWebsite = true;
                    return false;

                case GET_LOCATION_ERROR:
                    showGetLocationError.setValue(true);
                    lorsaNoErrorModel.hasWebsite = true;
                    return false;

                case GPS_IS_OFF:
                    showTurnOnGps.setValue(true);
                    lorsaNoErrorModel.hasWebsite = true;
                    return false;

                case DO_NOT_HAVE_PERMISSION:
                    showLocationPermission.setValue(true);
                    lorsaNoErrorModel.hasWebsite = true;
                    return false;

                default:
                    lorsaNoErrorModel.hasWebsite = false;
                    return true;
            }
        } else {
            lorsaNoErrorModel.hasWebsite = false;
            return true;
        }
    }

    /**
     * Posts the error set only when the fence check fails; on success nothing is posted.
     */
    public void checkGeoFenceValidation() {
        if (!validateUserIsInGeoFence()) {
            lorsaNoError.setValue(lorsaNoErrorModel);
        }
    }

    /**
     * A null bundle leaves the page untouched. The step groups are loaded before the mode init
     * because edit mode reads them.
     */
    public void preparePage(Bundle bundle) {
        if (bundle != null) {
            pageType = bundle.getString("addEditFragmentMode", "");
            initiateObjects();
            initPageMode();
        }

    }

    /**
     * Without an enabled notification channel, nothing is validated; only a permission request is
     * signalled.
     */
    public void saveLorsaNo(String donatorName, String receiverName, String receiverPhone, String donatorPhone, @NonNull String totalStepCount) {
        if (hasNotificationPermission()) {
            // Strips thousands separators, so "12,000" becomes "12000" before validation and
            // parsing.
            totalStepCount = totalStepCount.replace(",", "");
            if (hasValidationError(donatorName, receiverName, receiverPhone, donatorPhone, totalStepCount)) {
                lorsaNoError.setValue(lorsaNoErrorModel);
            } else {
                int stepCount = Integer.parseInt(totalStepCount);
                // After validation passes, only add mode checks the fence and stores the current
                // time and destination. Edit mode keeps the row's destination and sends only the
                // share message index.
                if (pageType.equals(EditMode.ADD.mode)) {
                    // Only add mode checks the fence. Because the earlier validation passed,
                    // replacing lorsaNoErrorModel here loses nothing.
                    if (!validateUserIsInGeoFence()) {
                        lorsaNoError.setValue(lorsaNoErrorModel);
                    } else {
                        LorsaNo lorsaNo = new LorsaNo(donatorName,
                                donatorPhone,
                                receiverName,
                                receiverPhone,
                                stepCount,
                                dateTimeUtil.nowMillis(),
                                selectedDestinationIndex,
                                selectedShareMessageIndex,
                                isUserLogin(donatorPhone));
                        addLorsaNo(lorsaNo);
                    }
                } else {
                    LorsaNo lorsaNo = new LorsaNo(editLorsaNo.getGiftId(),
                            donatorName,
                            donatorPhone,
                            receiverName,
                            receiverPhone,
                            stepCount,
                            selectedShareMessageIndex,
                            isUserLogin(donatorPhone));
                    updateLorsaNo(lorsaNo);
                }
            }
        } else {
            requestNotificationPermission.setValue(true);
        }
    }

    /**
     * Picking a new destination restores that group's remembered share message index and marks
     * that step selected. Picking the same destination again skips this. The fence check runs on
     * every call, so reselecting can still raise the GPS or permission prompts.
     */
    public void updateDestination(int destinationIndex) {
        if (selectedDestinationIndex != destinationIndex) {
            selectedDestinationIndex = destinationIndex;
            StepGroup stepGroup = defaultDestinationsInfo.get(destinationIndex);
            selectedShareMessageIndex = defaultDestinationsInfo.get(selectedDestinationIndex).index;
            defaultDestinationsInfo.get(selectedDestinationIndex).steps.get(selectedShareMessageIndex).selected = true;
            selectedDestinationInfo.setValue(stepGroup);
        }
        if (!validateUserIsInGeoFence()) {
            lorsaNoError.setValue(lorsaNoErrorModel);
        }
    }

    /**
     * Saving the choice into the group's index lets updateDestination restore it when the user
     * returns to this group. Choosing the same index again does nothing.
     */
    public void updateShareMessage(int shareMessageIndex) {
        if (shareMessageIndex != selectedShareMessageIndex) {
            selectedShareMessageIndex = shareMessageIndex;
            StepGroup stepGroup = defaultDestinationsInfo.get(selectedDestinationIndex);
            stepGroup.index = selectedShareMessageIndex;
            stepGroup.steps.get(selectedShareMessageIndex).selected = true;
        }
    }

    /**
     * Sets the donator name flag and message from validateName; an empty result clears the flag.
     */
    public void validateDonatorName(String donator_name) {
        String nameValidationResult = validateName(donator_name);
        lorsaNoErrorModel.hasTitle = !TextUtils.isEmpty(nameValidationResult);
        lorsaNoErrorModel.title = nameValidationResult;
    }

    public String validateName(@NonNull String name) {
        if (TextUtils.isEmpty(name)) {
            return MyApplication.getAppContext().getString(R.string.error_field_is_name_empty);
        } else if (name.matches(".*[-!@#$%^&\u00d7\u00f7=_\u20ac\u00a3\u00a5\u20a9()\":;.`~|<>\\[\\]\u25aa\ufe0e\u25cb\u25cf\u25a1\u25a0\u2664\u300b\u25c7\u2667\u2606\u2299\u00b0\u2022\u00a4\u300a\u300b\u00a1\u00bf*/+'{}?\u061f,\\\\0-9\\u06F0-\\u06F9]+.*")) {
            return MyApplication.getAppContext().getString(R.string.error_at_least_one_alphabet);
        }
        return "";
    }

    /**
     * Same rule as the donator name, stored in the hasPhone and phone slots.
     */
    public void validateReceiverName(String receiverName) {
        String receiverNameValidationResult = validateName(receiverName);
        lorsaNoErrorModel.hasPhone = !TextUtils.isEmpty(receiverNameValidationResult);
        lorsaNoErrorModel.phone = receiverNameValidationResult;
    }

    /**
     * Checks the specific notification channel named by the gift step channel id resource, not
     * notifications in general.
     */
    private boolean hasNotificationPermission() {
        Context appContext = getApplication();
        String channelId = appContext.getString(R.string.gift_step_notify_channel_id);

        return NotificationPermissionHelper.isChannelEnabled(channelId);
    }

    /**
     * Shows the gift step explanation text while asking the system for notification permission.
     */
    public void requestNotification(FragmentActivity activity) {
        String message = activity.getResources().getString(R.string.permission_alert_gift_step_notif);
        NotificationPermissionHelper.requestPermission(activity, message);
    }

    /**
     * Loads the step group list that all destination and share message indexes refer to.
     */
    private void initiateObjects() {
        defaultDestinationsInfo = defaultDestinationInfo.loadGiftSteps();
    }

    /**
     * Sends the current index, which may be -1, to whoever opens the destination sheet.
     */
    public void clickOnDestination() {
        openDestinationBottomSheet.setValue(selectedDestinationIndex);
    }

    public MutableLiveData<Boolean> getBackToStepCounterFragment() {
        return backToStepCounterFragment;
    }

    public MutableLiveData<AddEditLorsaNoUiModel> getGiftModel() {
        return giftModel;
    }

    public LiveData<OptionalDetails> getLorsaNoError() {
        return lorsaNoError;
    }

    public MutableLiveData<Integer> getOpenDestinationBottomSheet() {
        return openDestinationBottomSheet;
    }

    public MutableLiveData<Boolean> getOpenStepCounterFragment() {
        return openStepCounterFragment;
    }

    public MutableLiveData<Boolean> getRequestNotificationPermission() {
        return requestNotificationPermission;
    }

    public MutableLiveData<StepGroup> getSelectedDestinationInfo() {
        return selectedDestinationInfo;
    }

    public MutableLiveData<Boolean> getShowGetLocationError() {
        return showGetLocationError;
    }

    public MutableLiveData<Boolean> getShowLocationPermission() {
        return showLocationPermission;
    }

    public MutableLiveData<Boolean> getShowTurnOnGps() {
        return showTurnOnGps;
    }
}
