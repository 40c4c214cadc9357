/*
 * Forwards each change of a raw LiveData to one static handler on the owner's class, chosen by the
 * kind given at construction, after casting owner and value to the types that kind needs. Kinds 0
 * through 15 have explicit cases, and every other kind goes to
 * WizardPermissionFragment.applyAlertIcon with an Integer. Payloads include WizardToolbarState,
 * HomePage and ServerDateTimeResponse objects as well as Boolean, Integer, String, Fragment and
 * list values, so each kind works only with a LiveData of its one payload type.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.activity.WizardActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.eventnote.ui.event.list.EventListFragment;
import com.prilavel.eventnote.ui.main.EventNoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.media.ui.main.ui.MediaFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.weather.ui.webview.WeatherConditionFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import java.util.ArrayList;
import java.util.List;

import app.home.model.HomePage;
import wizard.ServerDateTimeResponse;
import wizard.WizardToolbarState;

/**
 * Forwards LiveData changes to the owner's handler selected by {@code kind}.
 */
public final class WizardScreenObserver implements Observer {

    /**
     * Object-typed so one class covers every owner; the per-kind cast in onChanged is where a
     * wrong owner is caught.
     */
    public final Object owner;
    /**
     * Final, so routing never changes after construction, and a different handler needs a new
     * instance.
     */
    public final int kind;

    public WizardScreenObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The casts let null through, but a payload of the wrong class throws ClassCastException
     * before any handler runs.
     */
    @Override
    public void onChanged(Object value) {
        // Example: kind 10 casts the value to HomePage for CharityMainFragment.applyMainResponse,
        // while kind 16, 30 or -1 matches no case and falls to the default.
        switch (kind) {
            case 0 -> WizardActivity.invokeSetUpWizardToolbar(
                    (WizardActivity) owner, (WizardToolbarState) value);
            case 1 -> SplashActivity.handleUpdateAppData(
                    (SplashActivity) owner, (Boolean) value);
            case 2 -> BackupRestoreFragment.forwardShowLoginStatus(
                    (BackupRestoreFragment) owner, (Boolean) value);
            // The ArrayList casts here and in kind 5 reject other List types, unlike the List cast
            // for kind 11; element types are unchecked in all three.
            case 3 -> EventListFragment.forwardShowMoreMenu(
                    (EventListFragment) owner, (ArrayList) value);
            case 4 -> EventNoteFragment.updateDailyCount(
                    (EventNoteFragment) owner, (Integer) value);
            case 5 -> NoteListFragment.handleShowMoreMenu(
                    (NoteListFragment) owner, (ArrayList) value);
            case 6 -> LorsaNoCounterFragment.onStopStepCounterFinished(
                    (LorsaNoCounterFragment) owner, (Integer) value);
            // Kinds 7, 8 and 13 all take a String, so swapping them passes the value cast and
            // fails only at the owner cast, because each uses a different owner class.
            case 7 -> PhoneNumberBottomSheetFragment.forwardCustomToast(
                    (PhoneNumberBottomSheetFragment) owner, (String) value);
            case 8 -> VerificationBottomSheetFragment.onInvalidCodeError(
                    (VerificationBottomSheetFragment) owner, (String) value);
            case 9 -> MediaFragment.onPageNavigate(
                    (MediaFragment) owner, (Fragment) value);
            case 10 -> CharityMainFragment.applyMainResponse(
                    (CharityMainFragment) owner, (HomePage) value);
            case 11 -> CharitySearchFragment.onSearchListChanged(
                    (CharitySearchFragment) owner, (List) value);
            case 12 -> InternetPackListFragment.onLoadingChanged(
                    (InternetPackListFragment) owner, (Boolean) value);
            case 13 -> WeatherConditionFragment.onOpenBrowserEvent(
                    (WeatherConditionFragment) owner, (String) value);
            case 14 -> WizardTimeFragment.onReceiveServerResponse(
                    (WizardTimeFragment) owner, (ServerDateTimeResponse) value);
            case 15 -> WizardLanguageAndCalenderFragment.onRestartRequested(
                    (WizardLanguageAndCalenderFragment) owner, (Boolean) value);
            // Any kind without its own case ends here, so a new kind needs a case above it.
            default -> WizardPermissionFragment.applyAlertIcon(
                    (WizardPermissionFragment) owner, (Integer) value);
        }
    }
}
