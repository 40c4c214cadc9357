/*
 * Routes each change from a raw LiveData to one static handler on the owner's class, chosen by the
 * integer kind fixed at construction. The owner and value are cast to the types that kind expects
 * before the call, so one class serves many unrelated activity and fragment classes. Kinds 0
 * through 13 have their own cases, and every other kind value goes to the WizardTimeFragment
 * handler.
 */
package app.adapter;

import androidx.lifecycle.Observer;

import com.prilavel.activity.WizardActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.eventnote.ui.event.details.EventDetailsFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.main.EventNoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.media.ui.main.ui.MediaFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheet;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.gift.LorsaNo;

/**
 * Forwards LiveData changes to the owner's handler selected by {@code kind}.
 */
public final class MainScreenObserver implements Observer {

    /**
     * Typed as Object and cast per kind, so passing an owner of the wrong class compiles and fails
     * only when a change arrives.
     */
    public final Object owner;
    /**
     * Read on every change; because it is final, re-routing needs a new observer instance.
     */
    public final int kind;

    public MainScreenObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A value of a different type than the kind expects throws ClassCastException before the
     * handler is called; a null value passes the cast.
     */
    @Override
    public void onChanged(Object value) {
        // Example: kind 3 casts the value to Map for EventListFragment.forwardShowList, while kind
        // 14, 20 or -5 matches no case and falls to the WizardTimeFragment default.
        switch (kind) {
            case 0 -> WizardActivity.invokeNavigatorOpenCalendar(
                    (WizardActivity) owner, (Boolean) value);
            case 1 -> SplashActivity.handleOpenWizardPage(
                    (SplashActivity) owner, (Boolean) value);
            case 2 -> EventDetailsFragment.onLoadingStateChanged(
                    (EventDetailsFragment) owner, (Boolean) value);
            case 3 -> EventListFragment.forwardShowList(
                    (EventListFragment) owner, (Map) value);
            // Casting to ArrayList rather than List means a value of another List implementation
            // throws here, whatever its elements.
            case 4 -> EventNoteFragment.showMoreItemList(
                    (EventNoteFragment) owner, (ArrayList) value);
            case 5 -> NoteListFragment.handleShowList(
                    (NoteListFragment) owner, (List) value);
            // Only a LorsaNo value is accepted for kind 6.
            case 6 -> LorsaNoMainFragment.onActiveStepChanged(
                    (LorsaNoMainFragment) owner, (LorsaNo) value);
            case 7 -> PhoneNumberBottomSheetFragment.forwardInvalidNumberError(
                    (PhoneNumberBottomSheetFragment) owner, (String) value);
            case 8 -> VerificationBottomSheetFragment.onLoginSucceeded(
                    (VerificationBottomSheetFragment) owner, (String) value);
            case 9 -> MediaFragment.onMediaListChanged(
                    (MediaFragment) owner, (List) value);
            case 10 -> CharityMainFragment.applyLoading(
                    (CharityMainFragment) owner, (Boolean) value);
            case 11 -> InternetPackListFragment.onErrorChanged(
                    (InternetPackListFragment) owner, (Boolean) value);
            case 12 -> PermissionBottomSheet.handleNoInternet(
                    (PermissionBottomSheet) owner, (Boolean) value);
            case 13 -> WeatherConditionFragment.onOpenWebEvent(
                    (WeatherConditionFragment) owner, (String) value);
            // Any kind without its own case lands here, so a new handler needs an explicit case
            // above rather than relying on the default.
            default -> WizardTimeFragment.onInternetStatusChanged(
                    (WizardTimeFragment) owner, (Boolean) value);
        }
    }
}
