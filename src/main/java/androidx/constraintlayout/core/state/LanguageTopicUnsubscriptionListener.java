package androidx.constraintlayout.core.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's completion listener for leaving the current language topic (filed under a library package name).
 */
public final class LanguageTopicUnsubscriptionListener implements OnCompleteListener<Void> {
    public static final LanguageTopicUnsubscriptionListener INSTANCE = new LanguageTopicUnsubscriptionListener();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "leaving the current language topic: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
