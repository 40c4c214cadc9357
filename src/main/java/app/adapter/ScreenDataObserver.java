/*
 * Dispatches each change from a raw LiveData to a static handler on the owner's class; the integer
 * kind fixed at construction chooses both the handler and the casts applied to owner and value.
 * Kinds 0 through 18 have their own cases, and every other kind goes to the WizardGpsFragment
 * message handler. Payloads range from Bundle, Fragment, Map and List to ErrorInfo,
 * PaymentRequest, WindowBounds and Void, so each kind works only with a LiveData of its one
 * payload type. Holds no state beyond the two final fields.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.activity.RakatShomarActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;

import java.util.List;
import java.util.Map;

import app.gift.LorsaNo;
import app.model.remote.WindowBounds;
import app.payment.model.PaymentRequest;
import ui.error.ErrorInfo;

/**
 * Forwards LiveData changes to the owner's handler selected by {@code kind}.
 */
public final class ScreenDataObserver implements Observer {

    /**
     * Declared as Object so the same class fits every owner type; the cast in the matching case is
     * the only type check.
     */
    public final Object owner;
    /**
     * Must match both the owner's class and the LiveData's payload type, and neither is checked at
     * construction.
     */
    public final int kind;

    public ScreenDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A payload of the wrong type throws ClassCastException at the cast, while null passes through
     * to the handler.
     */
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0 -> RakatShomarActivity.recreateWithBundle(
                    (RakatShomarActivity) owner, (Bundle) value);
            case 1 -> SplashActivity.handleUpdateWidget(
                    (SplashActivity) owner, (Boolean) value);
            case 2 -> BackupRestoreFragment.forwardSnackBarWithCustomColor(
                    (BackupRestoreFragment) owner, (String) value);
            case 3 -> EventDetailsFragment.onNavigationRequested(
                    (EventDetailsFragment) owner, (Fragment) value);
            case 4 -> EventListFragment.forwardShowSearchList(
                    (EventListFragment) owner, (Map) value);
            case 5 -> NoteFragment.onShowReminderDialogResult(
                    (NoteFragment) owner, (Boolean) value);
            case 6 -> LorsaNoActivity.onSecondaryStateChanged(
                    (LorsaNoActivity) owner, (Boolean) value);
            case 7 -> FinishStepCounterFragment.relayShareWithMessage(
                    (FinishStepCounterFragment) owner, (LorsaNo) value);
            // Void has no instances, so the only value that passes this cast is null; the change
            // itself carries the signal.
            case 8 -> LorsaNoMainFragment.onNoSensorPageChanged(
                    (LorsaNoMainFragment) owner, (Void) value);
            // Raw List cast, so the element type is not checked here.
            case 9 -> ShareLorsaNoFragment.bindSlider(
                    (ShareLorsaNoFragment) owner, (List) value);
            case 10 -> PhoneNumberBottomSheetFragment.forwardMoveCursorToEnd(
                    (PhoneNumberBottomSheetFragment) owner, (Boolean) value);
            case 11 -> VerificationBottomSheetFragment.onNavigateBack(
                    (VerificationBottomSheetFragment) owner, (Boolean) value);
            // Kinds 12 and 14 both carry ErrorInfo, so mixing them up passes the value cast and
            // fails instead at the owner cast, since the owner classes differ.
            case 12 -> CharityMainFragment.showInternetError(
                    (CharityMainFragment) owner, (ErrorInfo) value);
            case 13 -> CharityPaymentFragment.onPaymentRequestChanged(
                    (CharityPaymentFragment) owner, (PaymentRequest) value);
            case 14 -> CharitySearchFragment.onInternetErrorChanged(
                    (CharitySearchFragment) owner, (ErrorInfo) value);
            case 15 -> InternetPackListFragment.onNavigatorChanged(
                    (InternetPackListFragment) owner, (Fragment) value);
            case 16 -> SimTypeFragment.handleErrorMessage(
                    (SimTypeFragment) owner, (String) value);
            case 17 -> AdhanPowersavingWarnLogActivity.onLogSummaryChanged(
                    (AdhanPowersavingWarnLogActivity) owner, (WindowBounds) value);
            case 18 -> WizardAzanFragment.applyPrayerList(
                    (WizardAzanFragment) owner, (List) value);
            // Example: kind 19, 25 or -1 matches no case and reaches this branch, so a new kind
            // needs its own case above.
            default -> WizardGpsFragment.onGpsMessageChanged(
                    (WizardGpsFragment) owner, (String) value);
        }
    }
}
