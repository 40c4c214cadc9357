package androidx.constraintlayout.core.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's completion listener for the topic_all subscription (filed under a library package name).
 */
public final class b_2 implements OnCompleteListener<Void> {
    public static final b_2 k = new b_2();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "the topic_all subscription: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
