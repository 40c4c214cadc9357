package androidx.constraintlayout.core.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's completion listener for the topic_all subscription (filed under a library package name).
 */
public final class TopicAllSubscriptionListener implements OnCompleteListener<Void> {
    public static final TopicAllSubscriptionListener INSTANCE = new TopicAllSubscriptionListener();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "the topic_all subscription: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
