/*
 * Forwards each observed value to one static handler on a screen class, chosen by a kind number
 * fixed at construction. onChanged casts the stored target and the update to the types that
 * handler expects, so pairing a kind with the wrong target or value type fails with
 * ClassCastException when the first update arrives. Kinds 0 to 17 each select one handler; every
 * other value, negative ones included, falls to the location bottom sheet's dismiss handler. A
 * null update passes every cast unchanged and reaches the handler as null.
 */
package observers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.notification2.LabeledValue;

import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState.NotificationStatus;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.pay.CharityPaymentFragment;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;
import com.prilavel.wizard.ui.gps.LocationSetBottomSheetFragment;

import app.gift.LorsaNo;

import payment.PaymentRecord;

import app.model.remote.PermissionItem;

import java.util.List;

public final class ObserverDispatcher implements Observer {

    /**
     * Selects the handler; it is read on every update and never changes.
     */
    public final int kind;
    /**
     * Screen instance passed as the handler's first argument; this observer keeps it referenced
     * for as long as the observer itself is held.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each delivery with no filtering of its own, so repeated equal values call the
     * handler each time.
     */
    @Override
    public final void onChanged(Object update) {
        switch (kind) {
            case 0:
                SplashActivity.handleOpeningMainPage(
                    (SplashActivity) target, (Boolean) update
                );
                break;
            case 1:
                EventDetailsFragment.onOccasionTitleChanged(
                    (EventDetailsFragment) target, (String) update
                );
                break;
            case 2:
                EventListFragment.forwardNavigator(
                    (EventListFragment) target, (Fragment) update
                );
                break;
            // Raw List cast: element types are not checked here, so kinds 3 and 14 accept a list
            // of anything.
            case 3:
                NoteListFragment.handleSearchList(
                    (NoteListFragment) target, (List) update
                );
                break;
            // Kinds 4 and 5 both expect a NotificationStatus, sent to the activity and to the
            // counter fragment respectively.
            case 4:
                LorsaNoActivity.onNotificationStatusChanged(
                    (LorsaNoActivity) target, (NotificationStatus) update
                );
                break;
            case 5:
                LorsaNoCounterFragment.onStepCounterPlayStateChanged(
                    (LorsaNoCounterFragment) target, (NotificationStatus) update
                );
                break;
            // Kinds 6 and 8 deliver a single LorsaNo, while kind 7 delivers a list of them.
            case 6:
                FinishStepCounterFragment.relayUpdateViewByStepCounterModel(
                    (FinishStepCounterFragment) target, (LorsaNo) update
                );
                break;
            case 7:
                // Unchecked generic cast: a list holding other element types passes here and fails
                // only when an element is used as a LorsaNo.
                LorsaNoMainFragment.onFinishedListChanged(
                    (LorsaNoMainFragment) target, (List<LorsaNo>) update
                );
                break;
            case 8:
                ShareLorsaNoFragment.bindStepModel(
                    (ShareLorsaNoFragment) target, (LorsaNo) update
                );
                break;
            case 9:
                VerificationBottomSheetFragment.onSmsListenerStarted(
                    (VerificationBottomSheetFragment) target, (Boolean) update
                );
                break;
            case 10:
                CharityDetailFragment.loadingEvent(
                    (CharityDetailFragment) target, (Boolean) update
                );
                break;
            case 11:
                CharityPaymentFragment.dispatchDialog(
                    (CharityPaymentFragment) target, (LabeledValue) update
                );
                break;
            case 12:
                RoundCharityBottomSheetFragment.onRoundTextChanged(
                    (RoundCharityBottomSheetFragment) target, (String) update
                );
                break;
            case 13:
                CharitySearchFragment.onLoadingChanged(
                    (CharitySearchFragment) target, (Boolean) update
                );
                break;
            case 14:
                SimTypeFragment.handleSimTypeList(
                    (SimTypeFragment) target, (List) update
                );
                break;
            case 15:
                RecentPaymentFragment.dispatchValidationItem(
                    (RecentPaymentFragment) target, (PaymentRecord) update
                );
                break;
            case 16:
                PermissionBottomSheet.handlePageInfo(
                    (PermissionBottomSheet) target, (PermissionItem) update
                );
                break;
            case 17:
                WeatherConditionFragment.onUpdateWidgetEvent(
                    (WeatherConditionFragment) target, (Boolean) update
                );
                break;
            default:
                LocationSetBottomSheetFragment.handleDismiss(
                    (LocationSetBottomSheetFragment) target, (Boolean) update
                );
                break;
        }
    }
}
