package com.prilavel.lorsano.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.service.StepCounterService;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationClickActivity;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState.NotificationStatus;

import app.adapter.ActivityFragmentObserver;
import app.adapter.ScreenDataObserver;
import app.delegate.EventBus;
import app.util.FragmentSwitchListener;
import io.reactivex.disposables.Disposable;
import observers.ObserverDispatcher;

/**
 * Host of the gift step screens. Extra "page" picks the first screen ("lorsaNoCounterPage" for the
 * counter, "lorsaNoCompletePage" with "activeStepId" for the finish screen, else the main page).
 * It starts, stops and binds StepCounterService as LorsaNoActivityViewModel asks, and passes the
 * service's step counts back to it.
 */
public class LorsaNoActivity extends Hilt_LorsaNoActivity<LorsaNoActivityViewModel>
        implements FragmentSwitchListener, StepCounterService.StepCountListener {

    public StepCounterService stepCounterService;
    private boolean isBound = false;
    private Disposable playStateSubscription;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            stepCounterService = ((StepCounterService.LocalBinder) binder).getService();
            stepCounterService.stepCountListener = LorsaNoActivity.this;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stepCounterService = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public LorsaNoActivityViewModel getViewModel() {
        return new ViewModelProvider(this).get(LorsaNoActivityViewModel.class);
    }

    @Override
    public String getLayoutName() {
        return "View_LorsaNo";
    }

    @Override
    public void setupView() {
        mViewModel.resetInfo();
        mViewModel.getBindServiceConnection().observe(this, new ActivityFragmentObserver(this, 5));
        mViewModel.getSaveStepCounts().observe(this, new ScreenDataObserver(this, 6));
        mViewModel.getStartService().observe(this, new ObserverDispatcher(this, 4));
        // A tap on the notification's play/pause reaches the service first; the screen reads the
        // new state after it.
        playStateSubscription = EventBus.getInstance().subscribe(event -> {
            if (LorsaNoNotificationClickActivity.CHANGE_PLAY_STATE_FROM_NOTIFICATION.equals(event.name))
                new Handler(Looper.getMainLooper()).post(mViewModel::updatePlayState);
        });
        mViewModel.onlyBindServiceConnectionIfWeHaveActiveStepCounter();

        if (getSupportFragmentManager().findFragmentById(R.id.container) == null)
            switchFragment(firstPage(getIntent()), false);
    }

    private Fragment firstPage(Intent intent) {
        String page = intent.getStringExtra("page");
        if ("lorsaNoCounterPage".equals(page))
            return LorsaNoCounterFragment.newInstance();
        if ("lorsaNoCompletePage".equals(page))
            return FinishStepCounterFragment.newInstance(intent.getIntExtra("activeStepId", 0));
        return LorsaNoMainFragment.newInstance();
    }

    private void switchFragment(Fragment fragment, boolean addToBackStack) {
        navigateByReplace(fragment, R.id.container, addToBackStack, "", false);
    }

    @Override
    public void onSwitch(Fragment nextFragment, boolean addToBackStack, String backStackName, boolean animate) {
        navigateByReplace(nextFragment, R.id.container, addToBackStack, backStackName, animate);
    }

    @Override
    public void onDestroy() {
        if (playStateSubscription != null)
            playStateSubscription.dispose();
        unbindStepCounterService();
        super.onDestroy();
    }

    private void bindStepCounterService() {
        if (!isBound)
            isBound = bindService(new Intent(this, StepCounterService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindStepCounterService() {
        if (isBound) {
            if (stepCounterService != null)
                stepCounterService.stepCountListener = null;
            unbindService(serviceConnection);
            isBound = false;
            stepCounterService = null;
        }
    }

    @Override
    public void onStepValueChanged(int stepValue) {
        mViewModel.updateStepCounter(stepValue);
    }

    @Override
    public void onStepTargetCountCompleted(int lorsaNoId) {
        unbindStepCounterService();
        switchFragment(FinishStepCounterFragment.newInstance(lorsaNoId), false);
    }

    /**
     * bindServiceConnection: binds the running service so its step counts reach the screen.
     */
    public static void onPrimaryStateChanged(LorsaNoActivity activity, Boolean bind) {
        if (Boolean.TRUE.equals(bind))
            activity.bindStepCounterService();
    }

    /**
     * saveStepCounts: the bound service writes its count to the lorsaNo table.
     */
    public static void onSecondaryStateChanged(LorsaNoActivity activity, Boolean save) {
        if (Boolean.TRUE.equals(save) && activity.stepCounterService != null)
            activity.stepCounterService.saveStepCount();
    }

    /**
     * startService: IN_PROGRESS starts the foreground service and binds it, STOPPED stops it.
     */
    public static void onNotificationStatusChanged(LorsaNoActivity activity, NotificationStatus status) {
        if (status == null)
            return;
        Intent intent = new Intent(activity, StepCounterService.class);
        if (status == NotificationStatus.IN_PROGRESS) {
            ContextCompat.startForegroundService(activity, intent);
            activity.bindStepCounterService();
        } else {
            activity.unbindStepCounterService();
            activity.stopService(intent);
        }
    }
}
