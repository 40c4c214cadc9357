/*
 * Holds an AnalyticsConnector provider, the fixed source name "fiam", and an error code that
 * starts null and can be set later.
 */
package app.messaging;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

public final class TaskState {

	public final String sourceName;
	@Nullable public Integer errorCode;
	public final Provider<AnalyticsConnector> task;

	public TaskState(Provider<AnalyticsConnector> task) {
		this.task = task;
		this.sourceName = "fiam";
		this.errorCode = null;
	}
}
