package app.messaging;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsClient;
import app.inject.Provider;

public final class TaskState {

	public final String sourceName;
	@Nullable public Integer errorCode;
	public final Provider<AnalyticsClient> task;

	public TaskState(Provider<AnalyticsClient> task) {
		this.task = task;
		this.sourceName = "fiam";
		// sourceName is always "fiam", and errorCode starts out null.
		this.errorCode = null;
	}
}
