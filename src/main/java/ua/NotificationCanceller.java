/*
 * Cancels notification id 1015 through the system NotificationManager, printing any exception
 * instead of passing it to the caller; the remaining fields are only declared here.
 */
package ua;

import android.app.NotificationManager;
import android.content.Context;

import language.LanguageUtil;

public final class NotificationCanceller {
	public final Context context;
	public final NotificationManager notificationManager;
	public LanguageUtil listener;

	public int activeStepId;
	public int totalCount;
	public NotificationCanceller(Context context) {
		this.context = context;
		notificationManager =
				(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public final void dismiss() {
		try {
			// cancel(int) matches only a notification posted without a tag under this id.
			notificationManager.cancel(1015);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
