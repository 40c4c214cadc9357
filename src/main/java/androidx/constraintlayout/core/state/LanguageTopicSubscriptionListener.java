package androidx.constraintlayout.core.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's completion listener for a language topic subscription (filed under a library package name).
 */
public final class LanguageTopicSubscriptionListener implements OnCompleteListener<Void> {
    public static final LanguageTopicSubscriptionListener INSTANCE = new LanguageTopicSubscriptionListener();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "a language topic subscription: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
