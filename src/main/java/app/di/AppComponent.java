/*
 * Builds the app's object graph by hand, as a tree of components. AppComponentImpl sits at the
 * root and holds the ModuleInput from which every Context and Application below is obtained.
 * Control starts at builder().setAlarmModule(...).build(). From there it runs through
 * retainedComponentBuilder, activityBuilder, fragmentComponentBuilder and the view-model builders,
 * and each of their build methods creates the matching child component. Each child keeps
 * references to its parents so it can reach the module input and the memoized providers. Inject
 * and bind methods assign fields on services, activities, fragments and a receiver directly, while
 * view models are created on demand by indexed providers looked up by class name.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.activity.SendCityActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.activity.WizardActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.base.BaseActivity;
import com.prilavel.city.ui.ShowCitysDefaultFragment;
import com.prilavel.eventnote.ui.event.add.AddEventFragment;
import com.prilavel.eventnote.ui.note.details.NoteFragment;
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel;
import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel;
import com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainViewModel;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionViewModel;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportFragment;
import com.prilavel.powersaving.ui.logsreport.AdhanLogsReportViewModel;
import com.prilavel.powersaving.ui.logsreport.adapter.AdhanLogsReportAdapter;
import com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel;
import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarnLogViewModel;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.receiver.AlarmNoteReciver;
import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;
import com.prilavel.setting.ui.fragment.CompleteSettingPrayTime_Frg;
import com.prilavel.setting.ui.fragment.MainSettingFragment;
import com.prilavel.setting.ui.fragment.SimpleSettingPrayTime_Frg;
import com.prilavel.splash.ui.SplashViewModel;
import com.prilavel.test.ui.activity.TestActivity;
import com.prilavel.test.ui.main.MainTestViewModel;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestFragment;
import com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestFragment;
import com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.azan.WizardAzanViewModel;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeViewModel;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.gps.WizardGpsViewModel;
import com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderFragment;
import com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderViewModel;
import com.prilavel.wizard.ui.main.WizardMainViewModel;
import com.prilavel.wizard.ui.main.WizardViewPager;
import com.prilavel.wizard.ui.news.WizardNewsFragment;
import com.prilavel.wizard.ui.news.WizardNewsViewModel;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionViewModel;

import adhanlog.AdhanLogHelper;
import dao.AdhanLogDao;
import adhanlog.AdhanLogsOverPeriodProvider;
import adhansettings.AdhanSettingsLogHelper;
import app.alarm.AlarmLogManager;
import app.backup.AppResetter;
import app.backup.ApplicationProvider;
import app.backup.BackupRestorer;
import app.ui.common.BehaviorDialog;
import app.location.LocationChecker;
import app.manager.ServiceLocator;
import app.payment.PlayStatusCollector;
import app.payment.ui.ErrorMessageResolver;
import app.permissions.PermissionWizardBuilder;
import app.prefs.AppPreferences;
import app.reminder.NoteDatabase;
import app.reminder.ReminderStore;
import app.restore.RestoreManager;
import app.ui.common.ConfigurableToolbar;
import app.util.AnimationUtil;
import app.util.DateHelper;
import app.util.FileUtils;
import app.util.KeyboardUtils;
import di.ModuleInput;
import caching.SingleMemoizedProvider;
import calendar2.CalendarUtil;
import checks.Requirements;
import pelrotra.AutoSearchManager;
import componentbuilders.ActivityScopeBuilder;
import componentbuilders.FragmentScopeBuilder;
import componentbuilders.RetainedScopeBuilder;
import componentbuilders.ServiceScopeBuilder;
import componentbuilders.ViewModelScopeBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dialog.AlarmDialog;
import dialog.BaseDialog;
import dialog.InfoDialog;
import exactalarm.ExactAlarmSettings;
import exactalarm.UpdateShouldSkipExactAlarmActivityUseCase;
import inject.DoubleCheck;
import app.gift2.LorsaNoProvider;
import lorsano.LorsaNoRepository;
import lorsano.sync.LorsaNoSender;
import language.LanguageUtil;
import location.LocationProvider;
import permission.log.PermissionLogger;
import powersaving3.PowerSavingConfigRepository;
import powersaving2.LogReporter;
import powersaving2.ReportBuilder;
import prefs.holder.PreferencesHolder;
import provider.ProviderFactory;
import share.ContextProvider;
import ua.NotificationCanceller;
import storage.AppDataMigrator;
import viewmodelfactory.ViewModelFactoryProvider;
import wizard.WizardUtil;
import repository.DateTimeRepository;
import repository.LanguageRepository;
import repository.NewsRepository;
import repository.UserSettingsRepository;
import repository.WizardRepository;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

/**
 * Root of the object graph. Only three providers hand out a shared instance: AppPreferences from
 * AppComponentImpl, one RetainedLifecycleImpl from ActivityRetainedComponent, and the cached
 * FragmentActivity from ActivityComponent. Everything else is built new on each inject or provide
 * call, so two consumers never share any other object.
 */
public final class AppComponent {

    /**
     * Entry point of the graph. Callers set a ModuleInput through setAlarmModule before build,
     * because build passes alarmModule to Requirements.checkBuilderRequirement before constructing
     * anything, and every Context and Application in the graph is later derived from it.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {

        /**
         * Left null unless a caller assigns this public field directly; build then supplies a
         * default before constructing the component.
         */
        public ReminderStore contextModule;
        /**
         * Source of every Context and Application in the graph: the child components call
         * ContextProvider.provideContext or ApplicationProvider.provideApplication on it each time
         * they need one.
         */
        public ModuleInput alarmModule;

        /**
         * Returns this so calls chain, for example builder().setAlarmModule(input).build().
         */
        public final AppComponentBuilder setAlarmModule(
                ModuleInput alarmModule) {
            this.alarmModule = alarmModule;
            return this;
        }

        /**
         * The steps run in order: contextModule is defaulted first, then alarmModule is checked,
         * and only then is AppComponentImpl built, so a component made through this method never
         * starts with a null contextModule.
         */
        public final AppComponentBase build() {
            if (contextModule == null) {
                // When the caller set none, a ReminderStore(5, null) is created here, so the
                // non-null check on contextModule in PreferencesProvider.get passes.
                this.contextModule = new ReminderStore(5, null);
            }
            Requirements.checkBuilderRequirement(alarmModule, ModuleInput.class);
            return new AppComponentImpl(contextModule, alarmModule);
        }
    }

    /**
     * Application-level component. It keeps the two module inputs and the memoized AppPreferences
     * provider, and it passes itself to every child component so they can reach all three.
     */
    public static final class AppComponentImpl extends AppComponentBase {

        /**
         * Self reference handed to the service and retained builders, which keep it as their
         * parent.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * Final and set once in the constructor; every factory method in the child components
         * reads it at call time to obtain a fresh Context lookup.
         */
        public final ModuleInput alarmModule;
        /**
         * Only PreferencesProvider.get reads this field, and it null-checks it there.
         */
        public final ReminderStore contextModule;
        /**
         * Child components read it as appComponent.logHelperProvider.get(), for example to fill
         * LorsaNoRepository.settingsStore, AdhanLogsOverPeriodProvider.preference and
         * ServiceLocator.settings.
         */
        public ProviderFactory<AppPreferences> logHelperProvider;

        @SuppressWarnings("unchecked")
        public AppComponentImpl(ReminderStore contextModule, ModuleInput alarmModule) {
            this.alarmModule = alarmModule;
            this.contextModule = contextModule;
            // The provider reads contextModule and alarmModule only when get() is called, which is
            // why both fields are assigned above before it is created. Wrapping is skipped when
            // the provider is already a DoubleCheck, so it is never wrapped twice.
            ProviderFactory provider = new PreferencesProvider<>(this);
            Object uninitialized = DoubleCheck.UNINITIALIZED;
            // The preferences instance is created once and then reused
            this.logHelperProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;
        }

        @Override
        public final void injectAlarmNoteReciver(AlarmNoteReciver reciver) {
            // A new AlarmLogManager on every injection, so receivers do not share one.
            reciver.alarmLogHelper = new AlarmLogManager(ContextProvider.provideContext(alarmModule));
        }

        /**
         * Returns an empty immutable set, so callers that iterate it see no entries; the double
         * cast through the raw Set type only satisfies the declared Set<Boolean> return type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Set<Boolean> getFeatureFlags() {
            return (Set<Boolean>) (Set) ImmutableSet.of();
        }

        /**
         * Static helper used by every activity inject method and by
         * FragmentComponent.injectPowerSavingInfoTestFragment. It builds the same kind of
         * AlarmLogManager as injectAlarmNoteReciver, and a new one on each call.
         */
        public static AlarmLogManager createAlarmLogHelper(AppComponentImpl appComponent) {
            return new AlarmLogManager(ContextProvider.provideContext(appComponent.alarmModule));
        }

        /**
         * Each call returns a new builder whose build creates a StepCounterServiceComponent tied
         * to this component.
         */
        @Override
        public final ServiceScopeBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(appComponentImpl);
        }

        /**
         * The override leaves the application object untouched; nothing in the graph is assigned
         * to it.
         */
        @Override
        public final void injectApplication() {
        }

        /**
         * Each call returns a new RetainedComponentBuilder, and each of its builds creates a
         * separate ActivityRetainedComponent with its own retained lifecycle.
         */
        @Override
        public final RetainedScopeBuilder retainedComponentBuilder() {
            return new RetainedComponentBuilder(appComponentImpl);
        }

        /**
         * Provider body that the constructor wraps in DoubleCheck. It keeps only the component
         * reference and reads contextModule and alarmModule when get runs, not when the provider
         * is created.
         */
        public static final class PreferencesProvider<T> implements ProviderFactory<T> {

            public final AppComponentImpl appComponent;

            public PreferencesProvider(AppComponentImpl appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            @SuppressWarnings("unchecked")
            public final T get() {
                // Resolves a Context from alarmModule, checks contextModule, and asks
                // AppPreferences.getInstance for the instance; a null from getInstance fails right
                // here with the NullPointerException message below rather than later in a
                // consumer.
                AppComponentImpl component = appComponent;
                ReminderStore module = component.contextModule;
                Context context = ContextProvider.provideContext(component.alarmModule);
                // Throws NullPointerException when the component was constructed with a null
                // contextModule; build never passes null, but a direct constructor call could.
                Objects.requireNonNull(module);
                AppPreferences preferences = AppPreferences.getInstance(context);
                Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
                return (T) preferences;
            }
        }
    }

    /**
     * Component for services, built by ServiceComponentBuilder. Its only parent is the app
     * component, so anything it injects reaches AppPreferences through the shared provider and
     * builds everything else fresh.
     */
    public static final class StepCounterServiceComponent extends ServiceComponentBase {

        /**
         * Final and set in the constructor; every factory below reads alarmModule and
         * logHelperProvider through it.
         */
        public final AppComponentImpl appComponent;

        public StepCounterServiceComponent(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Builds a repository field by field: the shared AppPreferences as settingsStore and a new
         * NoteDatabase(8) as database. Three copies of this method exist, here, in
         * ViewModelFactoryComponent and in ActivityComponent, so a change to how a repository is
         * built has to be repeated in all three to keep them alike.
         */
        public final LorsaNoRepository provideLorsaNoRepository() {
            LorsaNoRepository repository = new LorsaNoRepository();
            repository.settingsStore = appComponent.logHelperProvider.get();
            repository.database = new NoteDatabase(8);
            return repository;
        }

        @Override
        public final void injectStepCounterService(StepCounterService sc) {
            // The service, the sender and the web service each get their own repository from three
            // calls to provideLorsaNoRepository. State kept on one repository object is not seen
            // by the others; only the preferences instance is shared.
            sc.stepRepository = provideLorsaNoRepository();
            // Each notification helper gets its own Context lookup and its own LanguageUtil, so
            // completedNotification and stepNotification share no helper objects.
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            NotificationCanceller completedNotification = new NotificationCanceller(context);
            completedNotification.listener = new LanguageUtil();
            sc.completedNotification = completedNotification;
            Context notificationContext = ContextProvider.provideContext(appComponent.alarmModule);
            LorsaNoNotificationState stepNotification = new LorsaNoNotificationState(notificationContext);
            stepNotification.stepInfo = new LanguageUtil();
            sc.stepNotification = stepNotification;
            // The web service is given its repository and then attached to the sender before the
            // sender is stored, so sc.completionHandler receives a fully wired sender.
            Context senderContext = ContextProvider.provideContext(appComponent.alarmModule);
            LorsaNoSender sender = new LorsaNoSender(senderContext);
            sender.repository = provideLorsaNoRepository();
            Context webServiceContext = ContextProvider.provideContext(appComponent.alarmModule);
            StepCounterSendLogWebService webService = new StepCounterSendLogWebService(webServiceContext);
            webService.lorsaNoRepository = provideLorsaNoRepository();
            sender.sendLogService = webService;
            sc.completionHandler = sender;
        }
    }

    /**
     * Holds the RetainedLifecycleImpl shared by the activities built from this component.
     */
    public static final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

        /**
         * Self reference passed to ActivityBuilder so each ActivityComponent keeps the retained
         * component that created it.
         */
        public final ActivityRetainedComponent retainedComponent = this;
        /**
         * Parent reference; passed on to ActivityBuilder and, through it, to every
         * ActivityComponent.
         */
        public final AppComponentImpl appComponent;
        /**
         * Set in initialize, which the constructor calls right after storing appComponent; nothing
         * reads it before that.
         */
        public ProviderFactory<ActivityRetainedLifecycle> retainedProvider;

        public ActivityRetainedComponent(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
            initialize();
        }

        /**
         * Each get builds a new RetainedLifecycleImpl; the sharing comes only from the DoubleCheck
         * wrapper installed in initialize.
         */
        public static final class RetainedHelperProvider<T> implements ProviderFactory<T> {

            @Override
            @SuppressWarnings("unchecked")
            public final T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Wrapped so that getRetainedService returns the same RetainedLifecycleImpl for the life of
            // this component.
            ProviderFactory provider = new RetainedHelperProvider<>();
            Object uninitialized = DoubleCheck.UNINITIALIZED;
            this.retainedProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;
        }

        /**
         * Returns the single RetainedLifecycleImpl of this component; two
         * ActivityRetainedComponent objects return two different ones.
         */
        @Override
        public final ActivityRetainedLifecycle getRetainedService() {
            return retainedProvider.get();
        }

        /**
         * New builder per call that carries this retained component, so every activity built from
         * it reaches the same retained lifecycle.
         */
        @Override
        public final ActivityScopeBuilder activityBuilder() {
            return new ActivityBuilder(appComponent, retainedComponent);
        }
    }

    /**
     * Source of view models. The constructor builds 24 indexed providers once;
     * getViewModelFactories maps class names to them, and each provider's get builds a new view
     * model with freshly created dependencies.
     */
    public static final class ViewModelFactoryComponent extends ViewModelComponentBase {

        /**
         * Parent reference captured by every ViewModelProvider and by the static helper factories
         * below.
         */
        public final AppComponentImpl appComponent;
        public ViewModelProvider addEditLorsaNoViewModelProvider;
        public ViewModelProvider adhanLogsReportViewModelProvider;
        public ViewModelProvider adhanPowerSavingWarnLogViewModelProvider;
        public ViewModelProvider destinationBottomSheetViewModelProvider;
        public ViewModelProvider exactAlarmAndNotificationPermissionViewModelProvider;
        public ViewModelProvider finishStepCounterViewModelProvider;
        public ViewModelProvider lorsaNoActivityViewModelProvider;
        public ViewModelProvider lorsaNoCounterViewModelProvider;
        public ViewModelProvider lorsaNoMainViewModelProvider;
        public ViewModelProvider mainTestViewModelProvider;
        public ViewModelProvider permissionBottomSheetViewModelProvider;
        public ViewModelProvider powerSavingInfoTestViewModelProvider;
        public ViewModelProvider remoteConfigTestViewModelProvider;
        public ViewModelProvider shareLorsaNoBottomSheetViewModelProvider;
        public ViewModelProvider shareLorsaNoViewModelProvider;
        public ViewModelProvider splashViewModelProvider;
        public ViewModelProvider wizardAzanViewModelProvider;
        public ViewModelProvider wizardGpsViewModelProvider;
        public ViewModelProvider wizardLanguageAndCalenderViewModelProvider;
        public ViewModelProvider wizardMainViewModelProvider;
        public ViewModelProvider wizardNewsViewModelProvider;
        public ViewModelProvider wizardNotificationPermissionViewModelProvider;
        public ViewModelProvider wizardPermissionViewModelProvider;
        public ViewModelProvider wizardTimeViewModelProvider;

        /**
         * Stores only appComponent; the view models built here depend on the app component alone.
         */
        public ViewModelFactoryComponent(AppComponentImpl appComponent,
                                         ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;

            // Runs after appComponent is assigned because every provider created in initialize
            // copies appComponent into its own final field at construction; calling it earlier
            // would leave each provider holding null.
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Indices 0 to 23 follow the alphabetical order of the provider fields. The providers
            // are not wrapped in DoubleCheck, so every get on one of them returns a new view
            // model.
            this.addEditLorsaNoViewModelProvider = new ViewModelProvider<>(appComponent, this, 0);
            this.adhanLogsReportViewModelProvider = new ViewModelProvider<>(appComponent, this, 1);
            this.adhanPowerSavingWarnLogViewModelProvider = new ViewModelProvider<>(appComponent, this, 2);
            this.destinationBottomSheetViewModelProvider = new ViewModelProvider<>(appComponent, this, 3);
            this.exactAlarmAndNotificationPermissionViewModelProvider = new ViewModelProvider<>(appComponent, this, 4);
            this.finishStepCounterViewModelProvider = new ViewModelProvider<>(appComponent, this, 5);
            this.lorsaNoActivityViewModelProvider = new ViewModelProvider<>(appComponent, this, 6);
            this.lorsaNoCounterViewModelProvider = new ViewModelProvider<>(appComponent, this, 7);
            this.lorsaNoMainViewModelProvider = new ViewModelProvider<>(appComponent, this, 8);
            this.mainTestViewModelProvider = new ViewModelProvider<>(appComponent, this, 9);
            this.permissionBottomSheetViewModelProvider = new ViewModelProvider<>(appComponent, this, 10);
            this.powerSavingInfoTestViewModelProvider = new ViewModelProvider<>(appComponent, this, 11);
            this.remoteConfigTestViewModelProvider = new ViewModelProvider<>(appComponent, this, 12);
            this.shareLorsaNoBottomSheetViewModelProvider = new ViewModelProvider<>(appComponent, this, 13);
            this.shareLorsaNoViewModelProvider = new ViewModelProvider<>(appComponent, this, 14);
            this.splashViewModelProvider = new ViewModelProvider<>(appComponent, this, 15);
            this.wizardAzanViewModelProvider = new ViewModelProvider<>(appComponent, this, 16);
            this.wizardGpsViewModelProvider = new ViewModelProvider<>(appComponent, this, 17);
            this.wizardLanguageAndCalenderViewModelProvider = new ViewModelProvider<>(appComponent, this, 18);
            this.wizardMainViewModelProvider = new ViewModelProvider<>(appComponent, this, 19);
            this.wizardNewsViewModelProvider = new ViewModelProvider<>(appComponent, this, 20);
            this.wizardNotificationPermissionViewModelProvider = new ViewModelProvider<>(appComponent, this, 21);
            this.wizardPermissionViewModelProvider = new ViewModelProvider<>(appComponent, this, 22);
            this.wizardTimeViewModelProvider = new ViewModelProvider<>(appComponent, this, 23);

        }

        /**
         * A new LorsaNoProvider on every call, so each view model gets its own.
         */
        public static LorsaNoProvider createDefaultDestinationInfo(ViewModelFactoryComponent component) {
            return new LorsaNoProvider(ContextProvider.provideContext(component.appComponent.alarmModule));
        }

        /**
         * Builds the logs-over-period helper from a new DateHelper, AdhanLogDao(4) and
         * ReminderStore(10) and the shared AppPreferences.
         * ActivityComponent.createAdhanLogsReportHelper builds the same object the same way, so
         * changes belong in both.
         */
        public static AdhanLogsOverPeriodProvider createAdhanLogsReportHelper(ViewModelFactoryComponent component) {
            Context context = ContextProvider.provideContext(component.appComponent.alarmModule);
            AdhanLogsOverPeriodProvider helper = new AdhanLogsOverPeriodProvider(context);
            helper.dateHelper = new DateHelper();
            helper.preference = component.appComponent.logHelperProvider.get();
            helper.adhanLogDao = new AdhanLogDao(4);
            helper.reminderStore = new ReminderStore(10);
            return helper;
        }

        /**
         * New PermissionWizardBuilder per call on the application context; cases 1, 2, 10 and 22
         * each request their own.
         */
        public static PermissionWizardBuilder createPermissionsGuidInfo(ViewModelFactoryComponent component) {
            return new PermissionWizardBuilder(
                    ContextProvider.provideContext(component.appComponent.alarmModule)
            );
        }

        /**
         * Assembles the repository from a Context, a new PermissionLogger from
         * providePermissionLogHelper and a new AdhanSettingsLogHelper. Because the logger is new,
         * a view model that also receives providePermissionLogHelper, as in case 2, holds a
         * different logger from the one inside its repository.
         */
        public static PowerSavingConfigRepository createPowerSavingConfigRepository(ViewModelFactoryComponent component) {
            Context context = ContextProvider.provideContext(component.appComponent.alarmModule);
            PermissionLogger permissionLogger = component.providePermissionLogHelper();
            TimeZone.getDefault();
            AdhanSettingsLogHelper settingsLogHelper = new AdhanSettingsLogHelper(ContextProvider.provideContext(component.appComponent.alarmModule));
            return new PowerSavingConfigRepository(context, permissionLogger, settingsLogHelper);
        }

        /**
         * Builds the same sender chain as StepCounterServiceComponent.injectStepCounterService:
         * the sender and its web service each get a separate repository, and the web service is
         * attached to the sender before it is returned.
         */
        public static LorsaNoSender createStepCounterLogSender(ViewModelFactoryComponent component) {
            Context context = ContextProvider.provideContext(component.appComponent.alarmModule);
            LorsaNoSender sender = new LorsaNoSender(context);
            sender.repository = component.provideLorsaNoRepository();
            Context webServiceContext = ContextProvider.provideContext(component.appComponent.alarmModule);
            StepCounterSendLogWebService webService = new StepCounterSendLogWebService(webServiceContext);
            webService.lorsaNoRepository = component.provideLorsaNoRepository();
            sender.sendLogService = webService;
            return sender;
        }

        /**
         * Builds a new ImmutableMap on each call, from view-model class name to provider. The
         * providers are the ones made in initialize, so repeated calls return maps holding the
         * same 24 provider objects. Example: the SplashViewModel key maps to
         * splashViewModelProvider, whose index is 15, so its get reaches case 15 and returns a new
         * SplashViewModel.
         */
        @Override
        @SuppressWarnings("unchecked")
        public final Map<String, ProviderFactory<ViewModel>> getViewModelFactories() {
            // The expected size 24 matches the number of put calls below; it only presizes the
            // builder, so the map's contents do not depend on it.
            Requirements.checkNonnegative(24, "expectedSize");
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(24);
            builder.put("com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel", addEditLorsaNoViewModelProvider);
            builder.put("com.prilavel.powersaving.ui.logsreport.AdhanLogsReportViewModel", adhanLogsReportViewModelProvider);
            builder.put("com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarnLogViewModel", adhanPowerSavingWarnLogViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel", destinationBottomSheetViewModelProvider);
            builder.put("com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionViewModel", exactAlarmAndNotificationPermissionViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel", finishStepCounterViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel", lorsaNoActivityViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel", lorsaNoCounterViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.main.LorsaNoMainViewModel", lorsaNoMainViewModelProvider);
            builder.put("com.prilavel.test.ui.main.MainTestViewModel", mainTestViewModelProvider);
            builder.put("com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel", permissionBottomSheetViewModelProvider);
            builder.put("com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel", powerSavingInfoTestViewModelProvider);
            builder.put("com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel", remoteConfigTestViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel", shareLorsaNoBottomSheetViewModelProvider);
            builder.put("com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel", shareLorsaNoViewModelProvider);
            builder.put("com.prilavel.splash.ui.SplashViewModel", splashViewModelProvider);
            builder.put("com.prilavel.wizard.ui.azan.WizardAzanViewModel", wizardAzanViewModelProvider);
            builder.put("com.prilavel.wizard.ui.gps.WizardGpsViewModel", wizardGpsViewModelProvider);
            builder.put("com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderViewModel", wizardLanguageAndCalenderViewModelProvider);
            builder.put("com.prilavel.wizard.ui.main.WizardMainViewModel", wizardMainViewModelProvider);
            builder.put("com.prilavel.wizard.ui.news.WizardNewsViewModel", wizardNewsViewModelProvider);
            builder.put("com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel", wizardNotificationPermissionViewModelProvider);
            builder.put("com.prilavel.wizard.ui.permission.WizardPermissionViewModel", wizardPermissionViewModelProvider);
            builder.put("com.prilavel.wizard.ui.datetime.WizardTimeViewModel", wizardTimeViewModelProvider);
            // buildOrThrow fails with IllegalArgumentException if two puts use the same key, so a
            // duplicated class name is caught the first time the map is built.
            return builder.buildOrThrow();
        }

        /**
         * Identical to StepCounterServiceComponent.provideLorsaNoRepository: a new repository on
         * each call, with shared preferences.
         */
        public final LorsaNoRepository provideLorsaNoRepository() {
            LorsaNoRepository repository = new LorsaNoRepository();
            repository.settingsStore = appComponent.logHelperProvider.get();
            repository.database = new NoteDatabase(8);
            return repository;
        }

        /**
         * New PermissionLogger per call; used by cases 1, 2 and 22 and by
         * createPowerSavingConfigRepository, so no two of them share one.
         */
        public final PermissionLogger providePermissionLogHelper() {
            return new PermissionLogger(ContextProvider.provideContext(appComponent.alarmModule));
        }

        /**
         * Provider for one view model, chosen by providerIndex. It holds the app component, for
         * the Application and AppPreferences, and the factory component, for shared helper
         * factories such as provideLorsaNoRepository.
         */
        public static final class ViewModelProvider<T> implements ProviderFactory<T> {

            public final AppComponentImpl appComponent;
            public final ViewModelFactoryComponent viewModelFactoryComponent;
            /**
             * Fixed at construction and only read in get; any value outside 0 to 23 reaches the
             * default branch.
             */
            public final int providerIndex;

            public ViewModelProvider(AppComponentImpl appComponent,
                                     ViewModelFactoryComponent viewModelFactoryComponent, int providerIndex) {
                this.appComponent = appComponent;
                this.viewModelFactoryComponent = viewModelFactoryComponent;
                this.providerIndex = providerIndex;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                // Each index builds one view model and must equal the number that provider got in
                // ViewModelFactoryComponent.initialize. For example, index 7 builds
                // LorsaNoCounterViewModel because lorsaNoCounterViewModelProvider was created
                // with 7.
                switch (providerIndex) {
                    // The location checker is built from two separate Context lookups and its own
                    // LocationProvider; the view model receives the checker, not the provider.
                    case 0: {
                        Application application = ApplicationProvider.provideApplication(appComponent.alarmModule);
                        LorsaNoRepository repository = viewModelFactoryComponent.provideLorsaNoRepository();
                        LorsaNoProvider destinationInfo = ViewModelFactoryComponent.createDefaultDestinationInfo(viewModelFactoryComponent);
                        ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule);
                        ErrorMessageResolver errorMessageResolver = new ErrorMessageResolver();
                        DateHelper dateHelper = new DateHelper();
                        Context checkerContext = ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule);
                        Context locationContext = ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule);
                        LocationProvider locationProvider = new LocationProvider(locationContext);
                        LocationChecker locationChecker = new LocationChecker(checkerContext, locationProvider);
                        return (T) new AddEditLorsaNoViewModel(
                                application,
                                repository,
                                destinationInfo,
                                errorMessageResolver,
                                dateHelper,
                                locationChecker
                        );
                    }
                    // Uses three separate DateHelper instances: one inside logsProvider, one
                    // passed to the view model and one inside PlayStatusCollector for the
                    // ReportBuilder.
                    case 1: {
                        Application application = ApplicationProvider.provideApplication(appComponent.alarmModule);
                        AdhanLogsOverPeriodProvider logsProvider = ViewModelFactoryComponent.createAdhanLogsReportHelper(viewModelFactoryComponent);
                        PermissionWizardBuilder guideInfo = ViewModelFactoryComponent.createPermissionsGuidInfo(viewModelFactoryComponent);
                        PowerSavingConfigRepository configRepository = ViewModelFactoryComponent.createPowerSavingConfigRepository(viewModelFactoryComponent);
                        DateHelper dateHelper = new DateHelper();
                        AppPreferences preferences = appComponent.logHelperProvider.get();
                        Context context = ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule);
                        DateHelper collectorDateHelper = new DateHelper();
                        PlayStatusCollector statusCollector = new PlayStatusCollector(collectorDateHelper);
                        ReportBuilder reportBuilder = new ReportBuilder(context, statusCollector);
                        AdhanLogsReportViewModel model = new AdhanLogsReportViewModel(application, logsProvider,
                                guideInfo, configRepository, dateHelper, preferences, reportBuilder);
                        // Set on the model after construction instead of being passed to it, and
                        // it is a different PermissionLogger from the one inside configRepository.
                        model.permissionLogHelper = viewModelFactoryComponent.providePermissionLogHelper();
                        return (T) model;
                    }
                    // Every argument is newly built except AppPreferences, so this view model's
                    // repository, logger and logs helper are its own.
                    case 2:
                        return (T) new AdhanPowerSavingWarnLogViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                ViewModelFactoryComponent.createPowerSavingConfigRepository(viewModelFactoryComponent),
                                ViewModelFactoryComponent.createPermissionsGuidInfo(viewModelFactoryComponent),
                                viewModelFactoryComponent.providePermissionLogHelper(),
                                appComponent.logHelperProvider.get(),
                                ViewModelFactoryComponent.createAdhanLogsReportHelper(viewModelFactoryComponent)
                        );
                    // The view model gets its own repository and LorsaNoProvider; neither is
                    // shared with the view model from case 0.
                    case 3:
                        return (T) new DestinationBottomSheetViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository(), ViewModelFactoryComponent.createDefaultDestinationInfo(viewModelFactoryComponent));
                    // The use case wraps an AppDataMigrator around a PreferencesHolder on the
                    // application context, the same chain that
                    // FragmentComponent.createShouldSkipExactAlarmUseCase wraps in
                    // ExactAlarmSettings.
                    case 4:
                        return (T) new ExactAlarmAndNotificationPermissionViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new UpdateShouldSkipExactAlarmActivityUseCase(
                                        new AppDataMigrator(new PreferencesHolder(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule)))
                                )
                        );
                    // Repository, DateHelper and LorsaNoProvider are all new, so this view model
                    // shares only AppPreferences, through its repository, with other view models.
                    case 5:
                        return (T) new FinishStepCounterViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository(),
                                new DateHelper(),
                                ViewModelFactoryComponent.createDefaultDestinationInfo(viewModelFactoryComponent)
                        );
                    case 6:
                        // The repository and the sender come from separate calls, and the sender's
                        // web service gets a third. The view model, the sender and the web service
                        // each hold a different LorsaNoRepository, and the same applies in cases
                        // 7 and 14.
                        return (T) new LorsaNoActivityViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository(),
                                ViewModelFactoryComponent.createStepCounterLogSender(viewModelFactoryComponent));
                    // Same arguments as case 6; only the view model class differs.
                    case 7:
                        return (T) new LorsaNoCounterViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository(),
                                ViewModelFactoryComponent.createStepCounterLogSender(viewModelFactoryComponent));
                    // Takes only the Application and a repository, with no sender.
                    case 8:
                        return (T) new LorsaNoMainViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository());
                    // Cases 9, 11, 12 and 15 need nothing beyond the Application.
                    case 9:
                        return (T) new MainTestViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule));
                    // Repository and wizard builder are new per call; the only PermissionLogger
                    // involved is the one inside the repository.
                    case 10:
                        return (T) new PermissionBottomSheetViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                ViewModelFactoryComponent.createPowerSavingConfigRepository(viewModelFactoryComponent),
                                ViewModelFactoryComponent.createPermissionsGuidInfo(viewModelFactoryComponent)
                        );
                    case 11:
                        return (T) new PowerSavingInfoTestViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule));
                    case 12:
                        return (T) new RemoteConfigTestViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule));
                    // Only a repository is passed, so unlike case 14 this view model gets no
                    // sender.
                    case 13:
                        return (T) new ShareLorsaNoBottomSheetViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository()
                        );
                    // Gets a new FileUtils and DateHelper besides the repository, LorsaNoProvider
                    // and sender; the sender brings two more repositories of its own.
                    case 14:
                        return (T) new ShareLorsaNoViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.provideLorsaNoRepository(),
                                new DateHelper(),
                                new FileUtils(),
                                ViewModelFactoryComponent.createDefaultDestinationInfo(viewModelFactoryComponent),
                                ViewModelFactoryComponent.createStepCounterLogSender(viewModelFactoryComponent));
                    case 15:
                        return (T) new SplashViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule));
                    // Cases 16 to 20 each pass one repository built on the application context;
                    // cases 17 and 19 both use UserSettingsRepository but get separate instances.
                    case 16:
                        return (T) new WizardAzanViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new LanguageRepository(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule))
                        );
                    case 17:
                        return (T) new WizardGpsViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new UserSettingsRepository(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule))
                        );
                    case 18:
                        return (T) new WizardLanguageAndCalenderViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new WizardRepository(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule))
                        );
                    case 19:
                        return (T) new WizardMainViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new UserSettingsRepository(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule))
                        );
                    case 20:
                        return (T) new WizardNewsViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new NewsRepository(ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule))
                        );
                    // A new LanguageUtil, the same no-argument helper that fragments and
                    // notifications receive elsewhere in this component tree.
                    case 21:
                        return (T) new WizardNotificationPermissionViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                new LanguageUtil()
                        );
                    case 22:
                        return (T) new WizardPermissionViewModel(
                                ApplicationProvider.provideApplication(appComponent.alarmModule),
                                viewModelFactoryComponent.providePermissionLogHelper(),
                                ViewModelFactoryComponent.createPermissionsGuidInfo(viewModelFactoryComponent)
                        );
                    // DateTimeRepository and DateHelper take no arguments, so this view model
                    // reaches a context only through the Application.
                    case 23: {
                        Application application = ApplicationProvider.provideApplication(appComponent.alarmModule);
                        ContextProvider.provideContext(viewModelFactoryComponent.appComponent.alarmModule);
                        DateTimeRepository dateTimeRepository = new DateTimeRepository();
                        DateHelper dateHelper = new DateHelper();
                        return (T) new WizardTimeViewModel(
                                application,
                                dateTimeRepository,
                                dateHelper
                        );
                    }
                    // Reached only if a provider was constructed with an index outside 0 to 23;
                    // the AssertionError carries that index.
                    default:
                        throw new AssertionError(providerIndex);
                }
            }
        }
    }

    /**
     * Per-activity component built by ActivityBuilder. It holds the activity it was built for, on
     * which its dialogs and the cached FragmentActivity are based, and passes itself to each
     * FragmentComponent so fragments reach the same activity.
     */
    public static final class ActivityComponent extends ActivityComponentBase {

        /**
         * Parent reference used for alarmModule and the shared preferences provider.
         */
        public final AppComponentImpl appComponent;
        /**
         * Passed on to every ViewModelLifecycleBuilder and FragmentBuilder this component creates.
         */
        public final ActivityRetainedComponent activityRetainedComponent;
        /**
         * Self reference handed to FragmentBuilder.
         */
        public final ActivityComponent activityComponent;
        /**
         * Used directly as the Context for dialogs, the keyboard helper and RestoreManager, and
         * cast to FragmentActivity through ActivityProvider.
         */
        public final Activity activity;
        public ProviderFactory<FragmentActivity> fragmentActivityProvider;

        public ActivityComponent(AppComponentImpl appComponent,
                                 ActivityRetainedComponent activityRetainedComponent,
                                 Activity activity) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            // The provider created in initialize reads activity only when its get first runs, so
            // assigning the fields before initialize keeps that later read valid.
            this.activityComponent = this;
            this.activity = activity;
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Wrapped in a SingleMemoizedProvider unless it already is one or is a
            // DoubleCheck, so the activity lookup in ActivityProvider is cached for this
            // component.
            ProviderFactory provider = new ActivityProvider<>(this);
            Object uninitialized = SingleMemoizedProvider.UNINITIALIZED;
            this.fragmentActivityProvider = !(provider instanceof SingleMemoizedProvider) && !(provider instanceof DoubleCheck)
                    ? new SingleMemoizedProvider<>(provider) : provider;
        }

        /**
         * Bundles the 24 view-model keys with a new ViewModelLifecycleBuilder tied to this
         * activity's app and retained components; FragmentComponent.getViewModelBuilder builds an
         * equal pair from the same activity component.
         */
        @Override
        public final ViewModelFactoryProvider.FactoryBuilder getViewModelBuilder() {
            Set<String> keys = getViewModelKeys();
            ViewModelLifecycleBuilder builder = new ViewModelLifecycleBuilder(appComponent, activityRetainedComponent);
            return new ViewModelFactoryProvider.FactoryBuilder(keys, builder);
        }

        /**
         * New builder per call; its build checks both savedStateHandle and viewModelLifecycle
         * before creating a ViewModelFactoryComponent.
         */
        @Override
        public final ViewModelScopeBuilder viewModelComponentBuilder() {
            return new ViewModelLifecycleBuilder(appComponent, activityRetainedComponent);
        }

        /**
         * Each fragment gets its own FragmentComponent through a new builder, and all of them
         * point back to this activity component.
         */
        @Override
        public final FragmentScopeBuilder fragmentComponentBuilder() {
            return new FragmentBuilder(appComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * New LogReporter per call on the application context; each activity inject method and
         * AdhanLogsReportFragment get their own.
         */
        public final LogReporter createPowerSavingLogsSender() {
            return new LogReporter(
                    ContextProvider.provideContext(appComponent.alarmModule)
            );
        }

        /**
         * New AlarmDialog bound to this activity with a new BaseDialog.Builder.
         * injectWizardActivity calls it twice, and the wizard fragments call it again when
         * injected through FragmentComponent, so each holder gets a separate dialog.
         */
        public final AlarmDialog createInfoDialog() {
            final AlarmDialog alarmDialog = new AlarmDialog(activity,
                    new BaseDialog.Builder());
            return alarmDialog;
        }

        /**
         * Same construction as ViewModelFactoryComponent.createAdhanLogsReportHelper; used by
         * injectCalendarActivity and by FragmentComponent.injectPowerSavingInfoTestFragment.
         */
        public final AdhanLogsOverPeriodProvider createAdhanLogsReportHelper() {
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            AdhanLogsOverPeriodProvider helper = new AdhanLogsOverPeriodProvider(context);
            helper.dateHelper = new DateHelper();
            helper.preference = appComponent.logHelperProvider.get();
            helper.adhanLogDao = new AdhanLogDao(4);
            helper.reminderStore = new ReminderStore(10);
            return helper;
        }

        /**
         * Third copy of the repository factory; injectCalendarActivity calls it twice, once for
         * the sender and once for its web service.
         */
        public final LorsaNoRepository provideLorsaNoRepository() {
            LorsaNoRepository repository = new LorsaNoRepository();
            repository.settingsStore = appComponent.logHelperProvider.get();
            repository.database = new NoteDatabase(8);
            return repository;
        }

        /**
         * Body wrapped by SingleMemoizedProvider in initialize. It reads the activity from the
         * component when it runs, and after the first call the cached value is returned without
         * running it again.
         */
        public static final class ActivityProvider<T> implements ProviderFactory<T> {

            public final ActivityComponent activity;

            public ActivityProvider(ActivityComponent impl) {
                this.activity = impl;
            }

            @Override
            @SuppressWarnings("unchecked")
            public final T get() {
                // An activity that is not a FragmentActivity fails the cast and surfaces as
                // IllegalStateException naming that activity; a null activity passes the cast and
                // fails the non-null check below instead.
                Activity current = this.activity.activity;
                try {
                    current = (FragmentActivity) current;
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Expected activity to be a FragmentActivity: " + current, e);
                }
                Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                return (T) current;
            }
        }

        @Override
        public final void injectBaseActivity(BaseActivity act) {
            // Every activity gets a new AlarmLogManager and LogReporter, and all the activity
            // inject methods below start with these two lines.
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectGroupSettingActivity(GroupSettingActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
            // A new WizardNewsFragment constructed with 1 is created for each injected activity,
            // in addition to the two common fields.
            act.wizardNewsFragment = new WizardNewsFragment(1);
        }

        @Override
        public final void injectSplashActivity(SplashActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectTestActivity(TestActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectSettingActivity(SettingActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectLorsaNoActivity(LorsaNoActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectShiftActivity(ShiftActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
            // Both helpers are no-argument objects created new for this activity.
            act.calendarUtil = new CalendarUtil();
            act.dateTimeUtil = new DateHelper();
        }

        @Override
        public final void injectCalendarActivity(CalendarActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
            // The calendar wiring has three parts: a PermissionLogger, a ServiceLocator assembled
            // field by field, and a step-counter sender built as in createStepCounterLogSender but
            // with this component's repository factory.
            act.permissionLogHelper = new PermissionLogger(ContextProvider.provideContext(appComponent.alarmModule));
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            // The ServiceLocator receives the shared AppPreferences, a new logs-over-period helper
            // and a new AdhanSettingsLogHelper before it is stored on the activity.
            ServiceLocator issueWarning = new ServiceLocator(context);
            issueWarning.settings = appComponent.logHelperProvider.get();
            issueWarning.handler = createAdhanLogsReportHelper();
            issueWarning.tracker = new AdhanSettingsLogHelper(ContextProvider.provideContext(appComponent.alarmModule));
            act.adhanPowerSavingIssueWarning = issueWarning;
            Context senderContext = ContextProvider.provideContext(appComponent.alarmModule);
            LorsaNoSender sender = new LorsaNoSender(senderContext);
            sender.repository = provideLorsaNoRepository();
            Context webServiceContext = ContextProvider.provideContext(appComponent.alarmModule);
            StepCounterSendLogWebService webService = new StepCounterSendLogWebService(webServiceContext);
            webService.lorsaNoRepository = provideLorsaNoRepository();
            sender.sendLogService = webService;
            act.stepCounterLogSender = sender;
        }

        @Override
        public final void injectAdhanPowerSavingWarnLogActivity(AdhanPowersavingWarnLogActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
            // Toolbar builder, dialog and LanguageUtil are new for each activity; the dialog is
            // bound to this activity.
            act.languageUtil = new LanguageUtil();
            act.dialog = createInfoDialog();
            act.builder = new ConfigurableToolbar.Builder();
        }

        @Override
        public final void injectWizardActivity(WizardActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
            // Comes from the memoized provider, so a WizardActivity that is not a FragmentActivity
            // fails here with IllegalStateException before any wizard fragment is created.
            FragmentActivity fragmentActivity = fragmentActivityProvider.get();
            act.wizardViewPager = new WizardViewPager(fragmentActivity);
            ContextProvider.provideContext(appComponent.alarmModule);
            WizardGpsFragment gpsFragment = new WizardGpsFragment();
            WizardTimeFragment timeFragment = new WizardTimeFragment();
            WizardAzanFragment azanFragment = new WizardAzanFragment();
            LanguageUtil languageUtil = new LanguageUtil();
            // The permission fragment receives one LanguageUtil through its constructor and a
            // second, separate one in its languageUtil field.
            WizardPermissionFragment permissionFragment = new WizardPermissionFragment(languageUtil);
            permissionFragment.languageUtil = new LanguageUtil();
            // Two distinct AlarmDialogs, one per fragment. If these fragments are later injected
            // through FragmentComponent, their dialog and languageUtil fields are replaced with
            // new instances.
            permissionFragment.dialog = createInfoDialog();
            WizardNotificationPermissionFragment notificationPermissionFragment = new WizardNotificationPermissionFragment();
            notificationPermissionFragment.dialog = createInfoDialog();
            WizardLanguageAndCalenderFragment languageAndCalenderFragment = new WizardLanguageAndCalenderFragment();
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            UserSettingsRepository userSettingsRepository = new UserSettingsRepository(context);
            // The six fragments go to WizardUtil in this order: gps, time, azan, permission,
            // notification permission, language and calendar, followed by the settings repository;
            // swapping two arguments of the same type changes which fragment fills which slot.
            act.wizardUtil = new WizardUtil(
                    gpsFragment,
                    timeFragment,
                    azanFragment,
                    permissionFragment,
                    notificationPermissionFragment,
                    languageAndCalenderFragment,
                    userSettingsRepository
            );
        }

        @Override
        public final void injectExactAlarmActivity(ExactAlarmAndNotificationPermissionActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        @Override
        public final void injectSendCityActivity(SendCityActivity act) {
            act.alarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            act.powerSavingLogsSender = createPowerSavingLogsSender();
        }

        /**
         * Returns the names of all 24 view models, in the same order as getViewModelFactories, as
         * an ImmutableSet built new on each call; a new view model needs its name both here and in
         * that map.
         */
        @Override
        public final Set<String> getViewModelKeys() {
            // Holds the last 18 names; the first six are written into allKeys directly below.
            String[] keys = {"com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel",
                    "com.prilavel.lorsano.ui.counter.LorsaNoCounterViewModel",
                    "com.prilavel.lorsano.ui.main.LorsaNoMainViewModel",
                    "com.prilavel.test.ui.main.MainTestViewModel",
                    "com.prilavel.powersaving.ui.settingsbottomsheet.PermissionBottomSheetViewModel",
                    "com.prilavel.test.ui.powersaving.PowerSavingInfoTestViewModel",
                    "com.prilavel.test.ui.remoteconfig.RemoteConfigTestViewModel",
                    "com.prilavel.lorsano.ui.finishStepCounter.shareBottomSheet.ShareLorsaNoBottomSheetViewModel",
                    "com.prilavel.lorsano.ui.shareGift.ShareLorsaNoViewModel",
                    "com.prilavel.splash.ui.SplashViewModel", "com.prilavel.wizard.ui.azan.WizardAzanViewModel",
                    "com.prilavel.wizard.ui.gps.WizardGpsViewModel",
                    "com.prilavel.wizard.ui.languagecalendar.WizardLanguageAndCalenderViewModel",
                    "com.prilavel.wizard.ui.main.WizardMainViewModel",
                    "com.prilavel.wizard.ui.news.WizardNewsViewModel",
                    "com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionViewModel",
                    "com.prilavel.wizard.ui.permission.WizardPermissionViewModel",
                    "com.prilavel.wizard.ui.datetime.WizardTimeViewModel"};
            Object[] allKeys = new Object[24];
            allKeys[0] = "com.prilavel.lorsano.ui.addedit.AddEditLorsaNoViewModel";
            allKeys[1] = "com.prilavel.powersaving.ui.logsreport.AdhanLogsReportViewModel";
            allKeys[2] = "com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarnLogViewModel";
            allKeys[3] = "com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetViewModel";
            allKeys[4] = "com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionViewModel";
            allKeys[5] = "com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterViewModel";
            // Copies keys[0..17] into allKeys[6..23], so 6 + 18 fills the 24 slots exactly. If
            // keys changed length without the 18 and 24 here, arraycopy would throw for a shorter
            // array or leave the extra names out for a longer one.
            System.arraycopy(keys, 0, allKeys, 6, 18);
            // ImmutableSet.copyOf keeps the array order and drops duplicates, so a name listed
            // twice would shrink the set below 24.
            return (Set) ImmutableSet.copyOf(allKeys);
        }
    }

    /**
     * Per-fragment component. It keeps only the app and activity components, so everything it
     * injects is built on the host activity or on the application context.
     */
    public static final class FragmentComponent extends FragmentComponentBase {

        /**
         * Parent references; activityComponent supplies the host activity, its dialogs and its
         * cached FragmentActivity.
         */
        public final AppComponentImpl appComponent;
        public final ActivityComponent activityComponent;

        public FragmentComponent(AppComponentImpl appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Sets the same two fields that injectWizardActivity sets on the WizardPermissionFragment
         * it creates, with new instances each time.
         */
        @Override
        public final void injectWizardPermissionFragment(WizardPermissionFragment frg) {
            frg.languageUtil = new LanguageUtil();
            frg.dialog = activityComponent.createInfoDialog();
        }

        /**
         * New NotificationCanceller with its own LanguageUtil listener; used by the settings and
         * finish-step fragments and twice by the backup fragment.
         */
        public final NotificationCanceller createLorsaNoNotification() {
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            NotificationCanceller notification = new NotificationCanceller(context);
            notification.listener = new LanguageUtil();
            return notification;
        }

        /**
         * A new BehaviorDialog on the host activity on every call. AddEditLorsaNoFragment
         * receives four distinct dialogs and AdhanLogsReportFragment receives three.
         */
        public final BehaviorDialog createGpsErrorDialog() {
            // Calls createGpsErrorDialog share nothing: each returns a dialog that none of the
            // other fields receive.
            return new BehaviorDialog(activityComponent.activity);
        }

        /**
         * New ExactAlarmSettings over a new AppDataMigrator and PreferencesHolder;
         * AddEventFragment, NoteFragment and both prayer-time setting fragments each get their
         * own.
         */
        public final ExactAlarmSettings createShouldSkipExactAlarmUseCase() {
            return new ExactAlarmSettings(
                    new AppDataMigrator(new PreferencesHolder(ContextProvider.provideContext(appComponent.alarmModule)))
            );
        }

        /**
         * Same key set and builder arguments as ActivityComponent.getViewModelBuilder, so view
         * models resolved from a fragment come from the same 24 providers and the same retained
         * component as the activity's.
         */
        @Override
        public final ViewModelFactoryProvider.FactoryBuilder getViewModelBuilder() {
            ActivityComponent component = activityComponent;
            Set<String> keys = component.getViewModelKeys();
            ViewModelLifecycleBuilder builder = new ViewModelLifecycleBuilder(component.appComponent, component.activityRetainedComponent);
            return new ViewModelFactoryProvider.FactoryBuilder(keys, builder);
        }

        @Override
        public final void injectAddEventFragment(AddEventFragment frg) {
            frg.getShouldSkipExactAlarmActivityUseCase = createShouldSkipExactAlarmUseCase();
        }

        @Override
        public final void bindFragment(ManagePrivacyFragment frg) {
            // Three independent helpers: a wizard builder and a logger on the application context,
            // and an InfoDialog on the host activity.
            frg.permissionsGuidInfo = new PermissionWizardBuilder(
                    ContextProvider.provideContext(appComponent.alarmModule)
            );
            ActivityComponent component = activityComponent;
            frg.permissionLogHelper = new PermissionLogger(ContextProvider.provideContext(component.appComponent.alarmModule));
            frg.infoDialog = new InfoDialog(activityComponent.activity, new BaseDialog.Builder());
        }

        @Override
        public final void injectMainSettingFragment(MainSettingFragment frg) {
            frg.dateTimeUtil = new DateHelper();
            frg.completeLorsaNoNotification = createLorsaNoNotification();
        }

        @Override
        public final void injectRemoteConfigTestFragment(RemoteConfigTestFragment frg) {
            // Receives the shared AppPreferences, the same instance every repository in the graph
            // uses.
            frg.getPreference = appComponent.logHelperProvider.get();
        }

        @Override
        public final void injectShareLorsaNoFragment(ShareLorsaNoFragment frg) {
            // Gets a new toolbar builder and LorsaNoProvider, plus the shared AppPreferences.
            frg.builder = new ConfigurableToolbar.Builder();
            frg.defaultDestinationInfo = new LorsaNoProvider(
                    ContextProvider.provideContext(appComponent.alarmModule)
            );
            frg.getPreference = appComponent.logHelperProvider.get();
        }

        @Override
        public final void injectLorsaNoMainFragment(LorsaNoMainFragment frg) {
            // Each injection creates its own DateHelper and LorsaNoProvider.
            frg.dateTimeUtil = new DateHelper();
            frg.defaultDestinationInfo = new LorsaNoProvider(ContextProvider.provideContext(appComponent.alarmModule));
        }

        @Override
        public final void injectFinishStepCounterFragment(FinishStepCounterFragment frg) {
            // Toolbar builder, animation helper and notification are all new for each fragment.
            frg.builder = new ConfigurableToolbar.Builder();
            frg.animationUtil = new AnimationUtil();
            frg.completeLorsaNoNotification = createLorsaNoNotification();
        }

        @Override
        public final void bind(NoteFragment frg) {
            frg.getShouldSkipExactAlarmActivityUseCase = createShouldSkipExactAlarmUseCase();
        }

        @Override
        public final void injectWizardNotificationPermissionFragment(WizardNotificationPermissionFragment frg) {
            frg.dialog = activityComponent.createInfoDialog();
        }

        @Override
        public final void injectSimpleSettingPrayTimeFragment(SimpleSettingPrayTime_Frg frg) {
            frg.getShouldSkipExactAlarmActivityUseCase = createShouldSkipExactAlarmUseCase();
        }

        @Override
        public final void bindFragment(BackupRestoreFragment frg) {
            // Builds two AppResetter chains: one stored directly as resetRestorePref, and a second
            // placed inside the RestoreManager that BackupRestorer uses. Each resetter has its own
            // NotificationCanceller as its progress listener.
            Context context = ContextProvider.provideContext(appComponent.alarmModule);
            AppResetter resetter = new AppResetter(context);
            resetter.progressListener = createLorsaNoNotification();
            frg.resetRestorePref = resetter;
            Context restorerContext = ContextProvider.provideContext(appComponent.alarmModule);
            BackupRestorer restorer = new BackupRestorer(restorerContext);
            Activity activity = activityComponent.activity;
            // RestoreManager is built on the host activity, while the restorer and both resetters
            // use the application context.
            RestoreManager restoreManager = new RestoreManager(activity);
            Context resetterContext = ContextProvider.provideContext(appComponent.alarmModule);
            AppResetter restoreResetter = new AppResetter(resetterContext);
            restoreResetter.progressListener = createLorsaNoNotification();
            restoreManager.prefsEditor = restoreResetter;
            restorer.restoreManager = restoreManager;
            frg.restoreAllDataAndSetting = restorer;
        }

        @Override
        public final void injectShowCitysDefaultFragment(ShowCitysDefaultFragment frg) {
            // Uses the cached FragmentActivity, so every fragment of one activity gets an
            // AutoSearchManager on the same object, and a host that is not a FragmentActivity
            // fails here with IllegalStateException.
            frg.searchAuto = new AutoSearchManager(
                    activityComponent.fragmentActivityProvider.get()
            );
        }

        @Override
        public final void injectCompleteSettingPrayTimeFragment(CompleteSettingPrayTime_Frg frg) {
            frg.getShouldSkipExactAlarmActivityUseCase = createShouldSkipExactAlarmUseCase();
        }

        @Override
        public final void bindFragment(AddEditLorsaNoFragment frg) {
            // Four separate BehaviorDialogs, one per error field, all on the host activity.
            frg.gpsDialog = createGpsErrorDialog();
            frg.geoErrorDialog = createGpsErrorDialog();
            frg.getLocationErrorDialog = createGpsErrorDialog();
            frg.disableGpsErrorDialog = createGpsErrorDialog();
            frg.keyBoardManager = new KeyboardUtils(activityComponent.activity);
        }

        @Override
        public final void bindFragment(AdhanLogsReportFragment frg) {
            frg.languageUtil = new LanguageUtil();
            frg.builder = new ConfigurableToolbar.Builder();
            // The adapter is bound to the host activity with its own DateHelper; the LogReporter
            // comes from the activity component's factory and is new for this fragment.
            frg.reportAdapter = new AdhanLogsReportAdapter(
                    activityComponent.activity,
                    new DateHelper()
            );
            frg.powerSavingLogsSender = activityComponent.createPowerSavingLogsSender();
            frg.askQuestionForSendLogDialog = createGpsErrorDialog();
            frg.logForSupportSent = createGpsErrorDialog();
            frg.showLogSentTodayDialog = createGpsErrorDialog();
        }

        @Override
        public final void injectPowerSavingInfoTestFragment(PowerSavingInfoTestFragment frg) {
            // Creates five helpers; the ones reached through activityComponent still resolve their
            // Context from the same alarmModule as the direct ones.
            frg.mAdhanLog = new AdhanLogHelper(ContextProvider.provideContext(appComponent.alarmModule));
            ActivityComponent component = activityComponent;
            // activityComponent is a final field set in the constructor, so this check fails only
            // when the component was constructed with null.
            Objects.requireNonNull(component);
            frg.mAdhanSettingsLogHelper = new AdhanSettingsLogHelper(ContextProvider.provideContext(component.appComponent.alarmModule));
            ActivityComponent logComponent = activityComponent;
            frg.mPermissionLogHelper = new PermissionLogger(ContextProvider.provideContext(logComponent.appComponent.alarmModule));
            frg.mAlarmLogHelper = AppComponentImpl.createAlarmLogHelper(appComponent);
            frg.adhanLogsReportInSpecificDuration = activityComponent.createAdhanLogsReportHelper();
        }

        /**
         * This and the following plain inject methods set nothing, so fragments routed to them
         * receive no fields from this component.
         */
        @Override
        public final void injectFirstPlainFragment() {
        }

        @Override
        public final void injectSecondPlainFragment() {
        }

        @Override
        public final void injectThirdPlainFragment() {
        }

        @Override
        public final void injectFourthPlainFragment() {
        }

        @Override
        public final void injectFifthPlainFragment() {
        }

        @Override
        public final void injectSixthPlainFragment() {
        }

        @Override
        public final void injectSeventhPlainFragment() {
        }

        @Override
        public final void injectEighthPlainFragment() {
        }

        @Override
        public final void injectNinthPlainFragment() {
        }

        @Override
        public final void injectTenthPlainFragment() {
        }

        @Override
        public final void injectEleventhPlainFragment() {
        }
    }

    /**
     * Builder for StepCounterServiceComponent; it holds only the app component.
     */
    public static final class ServiceComponentBuilder implements ServiceScopeBuilder {

        public final AppComponentImpl appComponent;

        public ServiceComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns this without storing the service, so the built component is the same whichever
         * service asks for it.
         */
        @Override
        public final ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public final StepCounterServiceComponent build() {
            return new StepCounterServiceComponent(appComponent);
        }
    }

    /**
     * Collects a SavedStateHandle and a ViewModelLifecycle, checks both in build, and then creates
     * a ViewModelFactoryComponent from the app and retained components only.
     */
    public static final class ViewModelLifecycleBuilder implements ViewModelScopeBuilder {

        /**
         * Set through savedStateHandle(...); build checks it before creating the component.
         */
        public SavedStateHandle savedStateHandle;
        /**
         * Set through viewModelLifecycle(...); build checks it after savedStateHandle.
         */
        public ViewModelLifecycle viewModelProvider;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponent activityRetainedComponent;

        public ViewModelLifecycleBuilder(AppComponentImpl appComponent,
                                         ActivityRetainedComponent activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public final ViewModelLifecycleBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public final ViewModelLifecycleBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelProvider = viewModelLifecycle;
            return this;
        }

        @Override
        public final ViewModelFactoryComponent build() {
            Requirements.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Requirements.checkBuilderRequirement(viewModelProvider, ViewModelLifecycle.class);
            return new ViewModelFactoryComponent(appComponent, activityRetainedComponent);
        }
    }

    /**
     * Builder for FragmentComponent; build checks the fragment before constructing the component.
     */
    public static final class FragmentBuilder implements FragmentScopeBuilder {

        /**
         * Set through fragment(...); used only for the check in build.
         */
        public Fragment fragment;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponent retainedComponent;
        public final ActivityComponent activityComponent;

        public FragmentBuilder(AppComponentImpl appComponent,
                               ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public final FragmentComponent build() {
            Requirements.checkBuilderRequirement(fragment, Fragment.class);
            // FragmentComponent receives only the app and activity components.
            return new FragmentComponent(appComponent, activityComponent);
        }
    }

    /**
     * Builder for ActivityComponent; each build creates a new component with its own memoized
     * FragmentActivity provider, even when called again for the same activity.
     */
    public static final class ActivityBuilder implements ActivityScopeBuilder {

        /**
         * Set through activity(...); build checks it and passes it to the new component.
         */
        public Activity activity;
        public final AppComponentImpl appComponent;
        public final ActivityRetainedComponent retainedComponent;

        public ActivityBuilder(AppComponentImpl appComponent,
                               ActivityRetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public final ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public final ActivityComponent build() {
            Requirements.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponent(appComponent, retainedComponent, activity);
        }
    }

    /**
     * Builder for ActivityRetainedComponent; the SavedStateHandleHolder is accepted and not kept.
     */
    public static final class RetainedComponentBuilder implements RetainedScopeBuilder {

        public final AppComponentImpl appComponent;

        public RetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        /**
         * Each build creates a new retained component, so a retained lifecycle is shared only
         * among activities built from one result.
         */
        @Override
        public final ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent);
        }
    }
}
