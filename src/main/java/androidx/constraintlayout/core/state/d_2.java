package androidx.constraintlayout.core.state;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The app's completion listener for leaving the current language topic (filed under a library package name).
 */
public final class d_2 implements OnCompleteListener<Void> {
    public static final d_2 m = new d_2();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("FCM", "leaving the current language topic: " + (task.isSuccessful() ? "done" : "failed"));
    }
}
