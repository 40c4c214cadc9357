/*
 * Declares the fragment-scoped Hilt component. The concrete subclass supplies the view-model
 * factory builder and the per-fragment inject methods, and the final injectBaseFragment routes
 * each fragment to one of them. Some fragment types go instead to the bindFragment or bind methods
 * declared by the callback interfaces this class implements, which the subclass also implements.
 * Routing is a single instanceof chain evaluated from top to bottom.
 */
package app.di;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.base.BaseFragment;
import com.prilavel.city.ui.ShowCitysDefaultFragment;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.CompleteSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.MainSettingFragment;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestFragment;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import app.powersaving.binding.AdhanLogsReportBinder;
import app.privacy.ui.PrivacyFragmentCallback;
import app.ui.common.BaseFragmentInjector;
import backup.BackupFragmentCallback;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import eventnote.observers.NoteCallback;
import ui.callbacks.FragmentBinder;
import viewmodelfactory.ViewModelFactoryProvider;

/**
 * The component of one fragment. InjectableBaseFragment hands every fragment to
 * injectBaseFragment, which passes it to the inject method of its own class; a fragment with no
 * injected fields is left as it is.
 */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        BaseFragmentInjector, ViewModelFactoryProvider.FactoryEntryPoint, NoteCallback, FragmentBinder,
        PrivacyFragmentCallback, BackupFragmentCallback, AdhanLogsReportBinder {

    /**
     * Lets ViewModelFactoryProvider get a factory builder from a fragment's component, as the
     * activity component does from its own.
     */
    @Override
    public abstract ViewModelFactoryProvider.FactoryBuilder getViewModelBuilder();

    public abstract void injectWizardPermissionFragment(WizardPermissionFragment fragment);

    public abstract void injectAddEventFragment(AddEventFragment fragment);

    public abstract void injectMainSettingFragment(MainSettingFragment fragment);

    public abstract void injectRemoteConfigTestFragment(RemoteConfigTestFragment fragment);

    public abstract void injectShareLorsaNoFragment(ShareLorsaNoFragment fragment);

    public abstract void injectLorsaNoMainFragment(LorsaNoMainFragment fragment);

    public abstract void injectFinishStepCounterFragment(FinishStepCounterFragment fragment);

    public abstract void injectWizardNotificationPermissionFragment(WizardNotificationPermissionFragment fragment);

    public abstract void injectSimpleSettingPrayTimeFragment(SimpleSettingPrayTime_Frg fragment);

    public abstract void injectShowCitysDefaultFragment(ShowCitysDefaultFragment fragment);

    public abstract void injectCompleteSettingPrayTimeFragment(CompleteSettingPrayTime_Frg fragment);

    public abstract void injectPowerSavingInfoTestFragment(PowerSavingInfoTestFragment fragment);

    public abstract void injectFirstPlainFragment();

    public abstract void injectSecondPlainFragment();

    public abstract void injectThirdPlainFragment();

    public abstract void injectFourthPlainFragment();

    public abstract void injectFifthPlainFragment();

    public abstract void injectSixthPlainFragment();

    public abstract void injectSeventhPlainFragment();

    public abstract void injectEighthPlainFragment();

    public abstract void injectNinthPlainFragment();

    public abstract void injectTenthPlainFragment();

    public abstract void injectEleventhPlainFragment();

    /**
     * Fragments arrive typed only as BaseFragment, so the concrete class is found with instanceof.
     * The cast is what lets the call reach the inject method for that class, whose injector fills
     * that class's own fields.
     */
    @Override
    public final void injectBaseFragment(BaseFragment fragment) {
        // The first match wins. If one listed class ever extends another, the subclass must be
        // checked before its parent, or it will be injected as the parent.
        if (fragment instanceof WizardPermissionFragment) {
            injectWizardPermissionFragment((WizardPermissionFragment) fragment);
        } else if (fragment instanceof AddEventFragment) {
            injectAddEventFragment((AddEventFragment) fragment);
        } else if (fragment instanceof ManagePrivacyFragment) {
            // Goes to bindFragment rather than to an inject method. The cast selects the overload
            // taking ManagePrivacyFragment from among the bindFragment methods of the implemented
            // interfaces.
            bindFragment((ManagePrivacyFragment) fragment);
        } else if (fragment instanceof MainSettingFragment) {
            injectMainSettingFragment((MainSettingFragment) fragment);
        } else if (fragment instanceof RemoteConfigTestFragment) {
            injectRemoteConfigTestFragment((RemoteConfigTestFragment) fragment);
        } else if (fragment instanceof ShareLorsaNoFragment) {
            injectShareLorsaNoFragment((ShareLorsaNoFragment) fragment);
        } else if (fragment instanceof LorsaNoMainFragment) {
            injectLorsaNoMainFragment((LorsaNoMainFragment) fragment);
        } else if (fragment instanceof FinishStepCounterFragment) {
            injectFinishStepCounterFragment((FinishStepCounterFragment) fragment);
        } else if (fragment instanceof NoteFragment) {
            // NoteFragment goes to the interface method bind, not to bindFragment or to an inject
            // method.
            bind((NoteFragment) fragment);
        } else if (fragment instanceof WizardNotificationPermissionFragment) {
            injectWizardNotificationPermissionFragment((WizardNotificationPermissionFragment) fragment);
        } else if (fragment instanceof SimpleSettingPrayTime_Frg) {
            injectSimpleSettingPrayTimeFragment((SimpleSettingPrayTime_Frg) fragment);
        } else if (fragment instanceof BackupRestoreFragment) {
            // Another bindFragment overload. Without the cast, the argument would stay a
            // BaseFragment and would not select the BackupRestoreFragment overload.
            bindFragment((BackupRestoreFragment) fragment);
        } else if (fragment instanceof ShowCitysDefaultFragment) {
            injectShowCitysDefaultFragment((ShowCitysDefaultFragment) fragment);
        } else if (fragment instanceof CompleteSettingPrayTime_Frg) {
            injectCompleteSettingPrayTimeFragment((CompleteSettingPrayTime_Frg) fragment);
        } else if (fragment instanceof AddEditLorsaNoFragment) {
            // The AddEditLorsaNoFragment and AdhanLogsReportFragment branches likewise depend on
            // the cast to select their bindFragment overloads.
            bindFragment((AddEditLorsaNoFragment) fragment);
        } else if (fragment instanceof AdhanLogsReportFragment) {
            bindFragment((AdhanLogsReportFragment) fragment);
        } else if (fragment instanceof PowerSavingInfoTestFragment) {
            // This is the last branch. A fragment type that needs injection must have its own
            // branch here, or it matches nothing and no injection happens.
            injectPowerSavingInfoTestFragment((PowerSavingInfoTestFragment) fragment);
        }
    }
}
