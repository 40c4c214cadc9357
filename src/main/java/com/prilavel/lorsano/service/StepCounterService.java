/*
 * Counts steps for the one unfinished lorsaNo session by turning accelerometer samples into step
 * events. onStartCommand loads the session, registers the sensor, builds the ongoing notification
 * and subscribes to the event bus. onSensorChanged then detects steps, updates the notification
 * and listener, and writes progress to the table. On the step that reaches the target it posts the
 * completion notification, resets state and stops. stepRepository, stepNotification,
 * completedNotification and completionHandler are not assigned in this class, so they must be set
 * before onStartCommand runs. onPlayStateEvent pauses or resumes counting by unregistering or
 * re-registering the same listener.
 */
package com.prilavel.lorsano.service;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.callback.DispatchCallback;

import com.prilavel.badesaba.play.R;
import com.prilavel.lorsano.ui.activity.LorsaNoActivity;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationState;

import consumer.StepCountConsumer;

import app.notification2.NotificationData;

import app.delegate.EventBus;

import app.gift.LorsaNo;

import event.BusEvent;

import lorsano.LorsaNoRepository;

import lorbero.InjectableService;

import java.util.Random;

import ua.NotificationCanceller;

import app.intent.PendingIntentFactory;

import sensor.SensorHistory;

import app.calendar.config.AppSettings;

import lorsano.sync.LorsaNoSender;

import theme.ThemeManager;

import app.prefs.AppPreferences;
import app.util.ToastHelper;
import app.util.NotificationHelper;
import app.util.PaintFactory;
import app.util.TextBitmapUtils;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Foreground service that counts steps from the accelerometer for the one unfinished gift step
 * session. It stores progress in the lorsaNo table, keeps an ongoing notification under id 1014,
 * and posts a completion notification under id 1015.
 */
public class StepCounterService extends InjectableService implements SensorEventListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Clients in the same process bind to this to get the service instance, for example to set
     * stepCountListener.
     */
    public final LocalBinder binder = new LocalBinder();

    //This keeps track of the total number of steps.
    public int stepCount;
    /**
     * Copied from the session's TotalCount. Completion is tested against it with exact equality.
     */
    public int targetStepCount;

    /**
     * The row being counted. saveStepCount writes only while this is non-null.
     */
    public LorsaNo currentSession;

    public SensorManager sensorManager;

    public Sensor stepSensor;

    public SensorHistory stepDetector;

    public LorsaNoSender completionHandler;

    public LorsaNoNotificationState stepNotification;

    public NotificationCanceller completedNotification;

    public StepCountListener stepCountListener;

    /**
     * Holds the event bus subscription, so a repeated start or a stop can dispose of it.
     */
    public LambdaObserver countSubscription;

    public LorsaNoRepository stepRepository;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The sensor is unregistered before the save, so no later step changes the count after it
        // is written.
        unregisterSensor();

        stepRepository.setStepCounterState(LorsaNoNotificationState.NotificationStatus.STOPPED);

        saveStepCount();

        // Setting the active count to zero here and at completion resets the value the web service
        // may store in the send log.
        stepRepository.setActiveStepCounterNumberInSendLog(0);

        disposeSubscription();

        stopForeground(true);

        stopSelf();

    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The state is set to IN_PROGRESS before the session is checked. If no session exists,
        // stopSelf leads to onDestroy, which sets it back to STOPPED.
        stepRepository.setStepCounterState(LorsaNoNotificationState.NotificationStatus.IN_PROGRESS);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        // enabling the accelerometer sensor.
        sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);

        //Initialize the current session and get the step target value.
        saveStepCount();
        // The save just above still uses the previous currentSession. On a repeated start it
        // writes the in-memory count before the session is reloaded; on a first start
        // currentSession is null, so it does nothing.
        currentSession = stepRepository.getUnfinishedStep();

        if (currentSession != null) {
            targetStepCount = currentSession.getTotalCount();
            stepCount = currentSession.getPassedCount();
        } else {
            // With no unfinished session, START_NOT_STICKY keeps the system from recreating the
            // service. The listener registered above is removed in onDestroy.
            stopSelf();
            return START_NOT_STICKY;
        }

        stepDetector = new SensorHistory();
        stepDetector.listener = new DispatchCallback(this, 5);

        stepNotification.lorsaNoModel = currentSession;
        // progressValue holds the total and progressMax the passed count. setProgressBar takes the
        // maximum and then the progress, so a total of 1000 with 250 passed draws the bar at 25%
        // and shows 250.
        stepNotification.progressValue = currentSession.getTotalCount();
        stepNotification.progressMax = currentSession.getPassedCount();
        stepNotification.progressIndicatorId = currentSession.getGiftId();
        stepNotification.status = LorsaNoNotificationState.NotificationStatus.IN_PROGRESS;

        int backgroundColor = ThemeManager.getInstance().getColor2(R.color.NotificationBgColor);
        stepNotification.remoteViews = new RemoteViews(stepNotification.context.getPackageName(),
                stepNotification.stepInfo.isRtl() ? R.layout.notification_step_counter_rtl
                        : R.layout.notification_step_counter);
        stepNotification.remoteViews.setProgressBar(R.id.pbStepCounter, stepNotification.progressValue,
                stepNotification.progressMax, false);
        stepNotification.remoteViews.setImageViewResource(R.id.ivPlayState, R.drawable.ic_pause);
        stepNotification.remoteViews.setInt(R.id.RlActiveLorsaNoNotification, "setBackgroundColor", backgroundColor);
        stepNotification.remoteViews.setOnClickPendingIntent(R.id.ivPlayState,
                stepNotification.createClickPendingIntent());
        stepNotification.remoteViews.setTextViewText(R.id.tvStepCountedNumber,
                ToastHelper.formatNumber(stepNotification.progressMax));
        int textColor = ThemeManager.getInstance().getColor2(R.color.NotificationTextColor);
        int textSize = Math.round(stepNotification.context.getResources().getDimension(R.dimen._4sdp));
        Paint paint = new PaintFactory(stepNotification.context)
                .createPaint(AppPreferences.getInstance(stepNotification.context).getDefaultFontFileName(), textSize, Paint.Align.RIGHT);
        paint.setColor(textColor);
        TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
        stepNotification.remoteViews.setImageViewBitmap(R.id.ivStepCounted,
                textBitmapUtils.createAlignedTextBitmap(paint, stepNotification.context.getString(R.string.step_passed),
                        Paint.Align.RIGHT));
        // The right-to-left mark keeps the receiver name aligned in mixed-direction text
        stepNotification.remoteViews.setImageViewBitmap(R.id.ivReceiverName,
                textBitmapUtils.createAlignedTextBitmap(paint, "\u200f" + stepNotification.lorsaNoModel.getReceiverName(),
                        Paint.Align.RIGHT));

        NotificationData notificationData = new NotificationData();
        notificationData.remoteViews = stepNotification.remoteViews;
        notificationData.channelId = stepNotification.context.getString(R.string.gift_step_notify_channel_id);
        notificationData.channelName = stepNotification.context.getString(R.string.gift_step_notify_channel_title);
        notificationData.smallIcon = R.drawable.notif_icon;
        notificationData.priority = 2;
        Intent contentIntent = new Intent(stepNotification.context, LorsaNoActivity.class);
        contentIntent.setAction("LorsaNo");
        contentIntent.putExtra("page", "lorsaNoCounterPage");
        contentIntent.putExtra("activeStepId", stepNotification.progressIndicatorId);
        notificationData.contentIntent = PendingIntentFactory.getActivity(stepNotification.context,
                new Random().nextInt(1000), contentIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationData.importance = 4;
        }
        notificationData.autoCancel = false;
        stepNotification.notificationBuilder = new NotificationHelper(stepNotification.context,
                stepNotification.notificationManager).buildNotification(notificationData);
        // Only the first notify alerts the user. The per-step re-notifies under 1014 update the
        // view silently, and ongoing keeps the notification from being swiped away.
        stepNotification.notificationBuilder.setOnlyAlertOnce(true);
        stepNotification.notificationBuilder.setOngoing(true);
        Notification notification = stepNotification.notificationBuilder.build();
        // The same id is used for notify and startForeground, so later notify(1014) calls update
        // the foreground notification itself.
        stepNotification.notificationManager.notify(1014, notification);
        // Tell the system to try to keep this Service running.
        startForeground(1014, notification);

        // The previous subscription is disposed before subscribing again, so repeated starts do
        // not leave several consumers attached.
        disposeSubscription();
        // The cast is needed because disposeSubscription passes this field to
        // DisposableHelper.dispose.
        countSubscription = (LambdaObserver) EventBus.getInstance().subscribe(new StepCountConsumer(this, 3));

        // Indicates how the system should behave if it kills this service.
        return START_STICKY;
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {

        return binder;
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

            SensorHistory detector = stepDetector;
            long timestamp = event.timestamp;
            float[] acceleration = {event.values[0], event.values[1], event.values[2]};

            // Keep the last 50 samples per axis and average them to estimate the gravity direction
            detector.sampleCount++;
            // sampleCount is incremented before indexing, so the buffer wraps every 50 samples.
            // The first sample goes to index 1.
            int sampleIndex = detector.sampleCount % 50;
            detector.xSamples[sampleIndex] = acceleration[0];
            detector.ySamples[sampleIndex] = acceleration[1];
            detector.zSamples[sampleIndex] = acceleration[2];
            // Unfilled entries are zero, so dividing by min(count, 50) gives the true mean early
            // on. After 3 samples, for example, each sum is divided by 3.
            float[] gravity = {
                    kotlin.collections.ArraysKt.sum(detector.xSamples) / Math.min(detector.sampleCount, 50),
                    kotlin.collections.ArraysKt.sum(detector.ySamples) / Math.min(detector.sampleCount, 50),
                    kotlin.collections.ArraysKt.sum(detector.zSamples) / Math.min(detector.sampleCount, 50)};
            float squaredSum = 0.0F;
            for (int axis = 0; axis < 3; axis++) {
                squaredSum += gravity[axis] * gravity[axis];
            }
            // The magnitude of the averaged vector serves both to make it a unit direction and as
            // the gravity value subtracted below.
            float gravityNorm = (float) Math.sqrt(squaredSum);
            gravity[0] /= gravityNorm;
            gravity[1] /= gravityNorm;
            gravity[2] /= gravityNorm;

            // Acceleration along the gravity direction, without gravity itself
            float verticalAcceleration = gravity[0] * acceleration[0] + gravity[1] * acceleration[1]
                    + gravity[2] * acceleration[2] - gravityNorm;

            // The last 10 vertical accelerations are kept in a ring, and their sum is the velocity
            // estimate.
            detector.velocityCount++;
            detector.velocitySamples[detector.velocityCount % 10] = verticalAcceleration;
            // event.timestamp is in nanoseconds, so 250000000 is 250 ms. A step needs an upward
            // crossing of 4.0: estimates of 3.8 then 4.3 count if the last step was 300 ms
            // earlier.
            float velocityEstimate = kotlin.collections.ArraysKt.sum(detector.velocitySamples);

            // A step is counted when the estimate rises above the threshold, at least 250 ms after the last step
            if (velocityEstimate > 4.0F && detector.previousVelocityEstimate <= 4.0F
                    && timestamp - detector.lastStepTimestamp > 250000000L) {
                stepCount++;

                // Completion fires only on the step that makes the counts equal. A session loaded
                // with PassedCount already at or above TotalCount never meets this test.
                if (targetStepCount == stepCount) {
                    stopForeground(true);
                    unregisterSensor();
                    // This final save leaves PassedCount equal to TotalCount. That is the
                    // condition the log web service uses to mark rows as sent.
                    saveStepCount();

                    completedNotification.activeStepId = currentSession.getGiftId();
                    completedNotification.totalCount = currentSession.getTotalCount();
                    RemoteViews views = new RemoteViews(completedNotification.context.getPackageName(),
                            completedNotification.listener.isRtl()
                                    ? R.layout.notification_completed_step_counter_rtl
                                    : R.layout.notification_completed_step_counter);
                    int textColor = ContextCompat.getColor(completedNotification.context,
                            R.color.gray_mine_shaft_333333);
                    int textSize = Math.round(
                            completedNotification.context.getResources().getDimension(R.dimen._4sdp));
                    PaintFactory paintFactory = new PaintFactory(completedNotification.context);
                    Paint titlePaint = paintFactory.createPaint(AppPreferences.getInstance(completedNotification.context).getDefaultFontFileName(), textSize,
                            Paint.Align.RIGHT);
                    // Languages that show Persian digits use the FaNum font
                    boolean usesPersianDigits = false;
                    // Only the first two entries of rtlLanguages are compared with the current
                    // language code.
                    for (int index = 0; index < 2; index++) {
                        if (AppSettings.rtlLanguages[index]
                                .equals(AppSettings.languageCodes[AppSettings.languageIndex])) {
                            usesPersianDigits = true;
                            break;
                        }
                    }
                    Paint contentPaint = paintFactory.createPaint(
                            usesPersianDigits ? "IRANSansMobile(FaNum).ttf" : "IRANSansMobile.ttf", textSize,
                            Paint.Align.RIGHT);
                    titlePaint.setColor(textColor);
                    contentPaint.setColor(textColor);
                    TextBitmapUtils textBitmapUtils = new TextBitmapUtils();
                    views.setImageViewBitmap(R.id.tvTitle,
                            textBitmapUtils.createAlignedTextBitmap(titlePaint,
                                    completedNotification.context.getString(R.string.finishStepCounter,
                                            completedNotification.totalCount),
                                    Paint.Align.RIGHT));
                    views.setImageViewBitmap(R.id.tvContent,
                            textBitmapUtils.createAlignedTextBitmap(contentPaint,
                                    completedNotification.context.getString(R.string.clickForObserveAndShare),
                                    Paint.Align.RIGHT));
                    NotificationData notificationData = new NotificationData();
                    notificationData.remoteViews = views;
                    notificationData.channelId =
                            completedNotification.context.getString(R.string.gift_step_notify_channel_id);
                    notificationData.channelName =
                            completedNotification.context.getString(R.string.gift_step_notify_channel_title);
                    notificationData.smallIcon = R.drawable.notif_icon;
                    notificationData.priority = 2;
                    Intent contentIntent = new Intent(completedNotification.context, LorsaNoActivity.class);
                    contentIntent.setAction("LorsaNo");
                    contentIntent.putExtra("page", "lorsaNoCompletePage");
                    contentIntent.putExtra("activeStepId", completedNotification.activeStepId);
                    notificationData.contentIntent = PendingIntentFactory.getActivity(
                            completedNotification.context, new Random().nextInt(1000), contentIntent);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationData.importance = 4;
                    }
                    // Unlike the ongoing notification, this one is removed when tapped.
                    notificationData.autoCancel = true;
                    Notification notification = new NotificationHelper(completedNotification.context,
                            completedNotification.notificationManager).buildNotification(notificationData).build();
                    // A separate id keeps this notification visible after stopForeground removed
                    // the one under 1014.
                    completedNotification.notificationManager.notify(1015, notification);

                    stepRepository.setStepCounterState(LorsaNoNotificationState.NotificationStatus.STOPPED);

                    // The listener gets the gift id once, on the step that reaches the target.
                    if (stepCountListener != null)
                        stepCountListener.onStepTargetCountCompleted(currentSession.getGiftId());

                    stepRepository.setActiveStepCounterNumberInSendLog(0);

                    disposeSubscription();
                    // stopSelf leads to onDestroy, which saves and sets STOPPED again. Those
                    // writes repeat values already written here.
                    stopSelf();

                    // Any exception from sending pending logs is only printed, so the completion
                    // steps above are not undone.
                    try {
                        if (stepRepository.getSettings().getSendPlace().getFinishSteps()) {
                            completionHandler.sendPendingLogs();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    // The count is saved at multiples of 20 steps, such as 20 and 40. Between
                    // those saves up to 19 steps exist only in memory until a pause, a restart or
                    // onDestroy writes them.
                    if (stepCount % 20 == 0)
                        saveStepCount();

                    //update view
                    stepNotification.progressMax = stepCount;
                    stepNotification.remoteViews.setTextViewText(R.id.tvStepCountedNumber,
                            ToastHelper.formatNumber(stepCount));
                    // progressValue stays the total and is passed as the maximum, while stepCount
                    // is the progress.
                    stepNotification.remoteViews.setProgressBar(R.id.pbStepCounter, stepNotification.progressValue,
                            stepCount, false);
                    stepNotification.notificationManager.notify(1014, stepNotification.notificationBuilder.build());
                    if (stepCountListener != null)
                        stepCountListener.onStepValueChanged(stepCount);
                }
                // This timestamp updates only on counted steps, so the 250 ms gap is measured
                // between steps.
                detector.lastStepTimestamp = timestamp;
            }
            // This runs even when a crossing is rejected by the time gap, so the estimate must
            // fall to 4.0 or below and rise again to count.
            detector.previousVelocityEstimate = velocityEstimate;
        }
    }

    /**
     * sensorManager is set only in onStartCommand. The null check covers onDestroy running without
     * a start.
     */
    public final void unregisterSensor() {

        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    /**
     * Writes the in-memory stepCount into PassedCount of the row whose id column equals the
     * session's gift id.
     */
    public final void saveStepCount() {

        if (currentSession != null) {
            int giftId = currentSession.getGiftId();
            ContentValues values = new ContentValues();
            values.put("PassedCount", stepCount);
            stepRepository.database.getDatabase().update("lorsaNo", values, "id = " + giftId, null);
        }
    }

    /**
     * Returns the running instance directly, so it works only for clients in the same process.
     */
    public final class LocalBinder extends Binder {

        public StepCounterService getService() {
            return StepCounterService.this;
        }

    }

    /**
     * Play/pause from the notification or the counter screen: the event carries the state when it
     * was pressed, so IN_PROGRESS pauses counting and STOPPED resumes it.
     */
    public static void onPlayStateEvent(StepCounterService service, BusEvent event) {
        // Events with another action or a null value are ignored.
        if (!"LorsaNo".equals(event.action) || event.value == null)
            return;
        boolean pause = event.value == LorsaNoNotificationState.NotificationStatus.IN_PROGRESS;
        if (pause) {
            service.unregisterSensor();
            service.saveStepCount();
        } else {
            // Resuming re-registers the same listener. stepDetector keeps its sample history
            // across a pause.
            service.sensorManager.registerListener(service, service.stepSensor, SensorManager.SENSOR_DELAY_UI);
        }
        LorsaNoNotificationState.NotificationStatus status = pause
                ? LorsaNoNotificationState.NotificationStatus.STOPPED
                : LorsaNoNotificationState.NotificationStatus.IN_PROGRESS;
        service.stepRepository.setStepCounterState(status);
        LorsaNoNotificationState stepNotification = service.stepNotification;
        stepNotification.status = status;
        stepNotification.remoteViews.setImageViewResource(R.id.ivPlayState, pause ? R.drawable.ic_play : R.drawable.ic_pause);
        // The click intent is rebuilt after the status change, and the notification is re-posted
        // under 1014 to show the new icon.
        stepNotification.remoteViews.setOnClickPendingIntent(R.id.ivPlayState, stepNotification.createClickPendingIntent());
        stepNotification.notificationManager.notify(1014, stepNotification.notificationBuilder.build());
    }

    /**
     * The field is not cleared after disposal, so a later call disposes of the same observer
     * again.
     */
    public final void disposeSubscription() {

        if (countSubscription != null)
            DisposableHelper.dispose(countSubscription);
    }

    /**
     * onStepValueChanged is called for every counted step short of the target.
     * onStepTargetCountCompleted is called once, with the session's gift id, when the target is
     * reached.
     */
    public interface StepCountListener {

        void onStepValueChanged(int stepValue);

        void onStepTargetCountCompleted(int lorsaNoId);

    }

}
