/*
 * Acts as one raw LiveData Observer class that many screens share. Each instance pairs an owner
 * object with an integer kind. On every onChanged call it casts the owner and the incoming value
 * to the types that kind expects, then hands both to one static method on the owner's class. Kinds
 * 0 through 15 each map to their own handler, and every other kind value falls to the
 * WizardGpsFragment handler. The instance holds no state beyond its two final fields.
 */
package app.adapter;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.prilavel.activity.RakatShomarActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.eventnote.ui.note.list.NoteListFragment;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.telmelin.ui.packlist.InternetPackListFragment;
import com.prilavel.payment.telmelin.ui.simtype.SimTypeFragment;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;

import java.util.List;

import app.auth.CredentialPair;

/**
 * Forwards LiveData changes to the owner's handler selected by {@code kind}.
 */
public final class ActivityFragmentObserver implements Observer {

    /**
     * Passed as the first argument to the chosen handler. It is declared as Object so one class
     * can serve activities and fragments of unrelated types, which means its type is checked only
     * by the cast inside onChanged.
     */
    public final Object owner;
    /**
     * Selects the handler and is fixed at construction, so an instance always routes to the same
     * method.
     */
    public final int kind;

    /**
     * Stores both values as given without checking that owner matches the type that kind requires;
     * a mismatch surfaces on the first change, not here.
     */
    public ActivityFragmentObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Because the Observer is raw, the value arrives as Object and is cast per kind. A value of
     * the wrong type throws ClassCastException at the cast before the handler runs, while null
     * passes every cast.
     */
    @Override
    public void onChanged(Object value) {
        // Example: kind 7 with a List value calls
        // DestinationBottomSheetFragment.onDestinationListChanged. Kind 16, 42 or -1 matches no
        // case and reaches the default branch, then fails at the WizardGpsFragment cast unless the
        // owner is of that type.
        switch (kind) {
            case 0 -> RakatShomarActivity.showHelpAlert(
                    (RakatShomarActivity) owner, (Integer) value);
            case 1 -> SplashActivity.handleShowProgressBar(
                    (SplashActivity) owner, (Boolean) value);
            case 2 -> BackupRestoreFragment.forwardUserIsLoginStatus(
                    (BackupRestoreFragment) owner, (Boolean) value);
            case 3 -> NoteFragment.navigateToFragment(
                    (NoteFragment) owner, (Fragment) value);
            case 4 -> NoteListFragment.handleNavigator(
                    (NoteListFragment) owner, (Fragment) value);
            case 5 -> LorsaNoActivity.onPrimaryStateChanged(
                    (LorsaNoActivity) owner, (Boolean) value);
            case 6 -> AddEditLorsaNoFragment.forwardOpenStepCounter(
                    (AddEditLorsaNoFragment) owner, (Boolean) value);
            // The raw List casts here and in kind 13 are unchecked, so a wrong element type shows
            // up only when the handler reads the list.
            case 7 -> DestinationBottomSheetFragment.onDestinationListChanged(
                    (DestinationBottomSheetFragment) owner, (List) value);
            case 8 -> FinishStepCounterFragment.relayShareInSocialMedia(
                    (FinishStepCounterFragment) owner, (Integer) value);
            case 9 -> ShareLorsaNoFragment.launchShareImage(
                    (ShareLorsaNoFragment) owner, (Uri) value);
            case 10 -> PhoneNumberBottomSheetFragment.forwardNavigationToVerification(
                    (PhoneNumberBottomSheetFragment) owner, (CredentialPair) value);
            case 11 -> VerificationBottomSheetFragment.showToast(
                    (VerificationBottomSheetFragment) owner, (String) value);
            case 12 -> CharityMainFragment.navigateTo(
                    (CharityMainFragment) owner, (Fragment) value);
            case 13 -> InternetPackListFragment.onPackListChanged(
                    (InternetPackListFragment) owner, (List) value);
            case 14 -> SimTypeFragment.handleLoadingState(
                    (SimTypeFragment) owner, (Boolean) value);
            case 15 -> AdhanPowersavingWarnLogActivity.onDisplayOverAppsPermissionState(
                    (AdhanPowersavingWarnLogActivity) owner, (Boolean) value);
            // Any number without a case already lands here, so a new kind needs its own case
            // above.
            default -> WizardGpsFragment.onGpsStatusChanged(
                    (WizardGpsFragment) owner, (Boolean) value);
        }
    }
}
