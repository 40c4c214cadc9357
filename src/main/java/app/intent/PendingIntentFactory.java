package app.intent;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;

/**
 * Builds the app's PendingIntents (alarms, notifications, widget buttons). Every one is immutable
 * and replaces the extras of an earlier one with the same request code.
 */
public final class PendingIntentFactory {

    public static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, FLAGS);
    }

    public static PendingIntent getActivity(Context context, Intent intent) {
        return getActivity(context, 0, intent);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent, FLAGS);
    }

    public static PendingIntent getBroadcast(Context context, Intent intent) {
        return getBroadcast(context, 0, intent);
    }

    /**
     * A PendingIntent of the kind the intent's target needs: a broadcast for a receiver, a service
     * start for a service, otherwise an activity start.
     */
    public static PendingIntent create(Context context, int requestCode, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            try {
                Class<?> target = Class.forName(component.getClassName());
                if (BroadcastReceiver.class.isAssignableFrom(target))
                    return getBroadcast(context, requestCode, intent);
                if (Service.class.isAssignableFrom(target))
                    return PendingIntent.getService(context, requestCode, intent, FLAGS);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return getActivity(context, requestCode, intent);
    }

    public static PendingIntent create(Context context, Intent intent) {
        return create(context, 0, intent);
    }

    /**
     * Opens the app at its launcher screen.
     */
    public static PendingIntent getDefaultIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null)
            intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        return getActivity(context, intent);
    }

    /**
     * Opens the device's clock app at its alarms.
     */
    public static PendingIntent createClockIntent(Context context) {
        return getActivity(context, new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }
}
