/*
 * Declares the activity-scoped Hilt component as an abstract base. The concrete subclass supplies
 * the builders, the key set and the per-activity inject methods. The final methods below are the
 * entry points that activities and Hilt call, and each forwards to exactly one abstract inject
 * method, so all activity field injection passes through those. The fragment and view-model
 * builders are also exposed here, so those child components are created from this component.
 */
package app.di;

import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.activity.SendCityActivity;
import com.prilavel.activity.SettingActivity;
import com.prilavel.activity.ShiftActivity;
import com.prilavel.activity.WizardActivity;
import com.prilavel.activity.luncher.SplashActivity;
import com.prilavel.base.BaseActivity;
import com.prilavel.base.Hilt_BaseActivity;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.permission.alarm.ui.ExactAlarmAndNotificationPermissionActivity;
import com.prilavel.powersaving.ui.warning.AdhanPowersavingWarnLogActivity;
import com.prilavel.test.ui.activity.TestActivity;

import java.util.Set;

import app.adapter.CalendarCallback;
import app.adapter.GroupSettingCallback;
import app.adapter.SendCityCallback;
import app.adapter.SettingCallback;
import app.adapter.ShiftCallback;
import app.adapter.WizardCallback;
import app.lorsano.LorsaNoCallback;
import componentbuilders.FragmentScopeBuilder;
import componentbuilders.ViewModelScopeBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import injection.TestActivityComponent;
import observers.SplashCallback;
import powersaving.WarnLogView;
import viewmodelfactory.ViewModelFactoryProvider;

/**
 * The component of one activity. Each Hilt_ activity calls its own callback here, which fills
 * that activity's injected fields; any other activity gets BaseActivity's.
 */
public abstract class ActivityComponentBase implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewModelFactoryProvider.FactoryEntryPoint,
        Hilt_BaseActivity.Injector,
        SplashCallback, CalendarCallback, GroupSettingCallback, SettingCallback, ShiftCallback,
        SendCityCallback, WizardCallback, LorsaNoCallback, WarnLogView, TestActivityComponent {

    /**
     * Lets ViewModelFactoryProvider get a factory builder from an activity's component; the
     * subclass supplies the builder.
     */
    @Override
    public abstract ViewModelFactoryProvider.FactoryBuilder getViewModelBuilder();

    public abstract ViewModelScopeBuilder viewModelComponentBuilder();

    /**
     * Hilt's FragmentComponentManager uses this entry point to build each fragment's component
     * from its activity's component.
     */
    @Override
    public abstract FragmentScopeBuilder fragmentComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    /**
     * This is the fallback for every activity that reaches injectActivity other than the
     * exact-alarm one.
     */
    public abstract void injectBaseActivity(BaseActivity activity);

    public abstract void injectGroupSettingActivity(GroupSettingActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectSettingActivity(SettingActivity activity);

    public abstract void injectLorsaNoActivity(LorsaNoActivity activity);

    public abstract void injectShiftActivity(ShiftActivity activity);

    public abstract void injectCalendarActivity(CalendarActivity activity);

    public abstract void injectAdhanPowerSavingWarnLogActivity(AdhanPowersavingWarnLogActivity activity);

    public abstract void injectWizardActivity(WizardActivity activity);

    public abstract void injectExactAlarmActivity(ExactAlarmAndNotificationPermissionActivity activity);

    public abstract void injectSendCityActivity(SendCityActivity activity);

    /**
     * Arrives through the Hilt_BaseActivity injector, so the activity is typed only as
     * BaseActivity. One subclass is singled out and sent to its own injector, because injecting
     * through the BaseActivity type fills only the fields that BaseActivity declares.
     */
    @Override
    public final void injectActivity(BaseActivity activity) {
        // The subclass check must come before the fallback. For example, an
        // ExactAlarmAndNotificationPermissionActivity passed here is cast and handed to
        // injectExactAlarmActivity instead of injectBaseActivity.
        if (activity instanceof ExactAlarmAndNotificationPermissionActivity) {
            injectExactAlarmActivity((ExactAlarmAndNotificationPermissionActivity) activity);
        } else {
            injectBaseActivity(activity);
        }
    }

    /**
     * Each callback from here down is final and passes its activity unchanged to the matching
     * abstract inject method, so a subclass can change injection only by implementing those inject
     * methods.
     */
    @Override
    public final void onSplash(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public final void bindCalendar(CalendarActivity activity) {
        injectCalendarActivity(activity);
    }

    @Override
    public final void bindGroupSetting(GroupSettingActivity activity) {
        injectGroupSettingActivity(activity);
    }

    @Override
    public final void bindSetting(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    @Override
    public final void bindShift(ShiftActivity activity) {
        injectShiftActivity(activity);
    }

    @Override
    public final void bindSendCity(SendCityActivity activity) {
        injectSendCityActivity(activity);
    }

    @Override
    public final void bindWizard(WizardActivity activity) {
        injectWizardActivity(activity);
    }

    @Override
    public final void onLorsaNo(LorsaNoActivity activity) {
        injectLorsaNoActivity(activity);
    }

    /**
     * The callback's name differs from the injector's, but the pairing is still one to one:
     * AdhanPowersavingWarnLogActivity goes to injectAdhanPowerSavingWarnLogActivity.
     */
    @Override
    public final void showWarnLog(AdhanPowersavingWarnLogActivity activity) {
        injectAdhanPowerSavingWarnLogActivity(activity);
    }
}
