package app.delegate;

import event.BusTask;
import app.task.ConfirmListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.play.core.assetpacks.u_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventObservable;

/**
 * kind decides target's type. Kind 0, the singleton, holds an EventObservable. Kind 2 holds a
 * caller-supplied object. Kind 1 expects an OnTokenCanceledListener.
 */
public final class TaskCallback implements OnSuccessListener, ConfirmListener {

    public static volatile TaskCallback instance;

    public final int kind;

    public final Object target;

    public TaskCallback(Object target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Double-checked locking on the volatile field creates exactly one kind-0 instance.
     */
    public static TaskCallback getInstance() {
        if (instance == null) {
            synchronized (TaskCallback.class) {
                if (instance == null) {
                    instance = new TaskCallback();
                }
            }
        }
        return instance;
    }

    public synchronized void registerListener(BusTask task) {
        ((EventObservable<BusTask>) target).post(task);
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            case 1:
                ((OnTokenCanceledListener) target).a();
                break;
            default:
                // This branch expects target to be a u_2 and o to be a list of names.
                u_2 assetPackExtractionService = (u_2) target;
                List<String> assets = (List) o;

                int versionCode = assetPackExtractionService.b.a();
                // Directories named in the list are kept. Any other directory whose d value
                // differs from versionCode is passed to j.
                for (File assetPackDir : (ArrayList<File>) assetPackExtractionService.h()) {
                    if (!assets.contains(assetPackDir.getName())) {
                        if (u_2.d(assetPackDir, true) != versionCode) {
                            u_2.j(assetPackDir);
                        }
                    }
                }
        }
    }

    public TaskCallback() {
        kind=0;
        target=new EventObservable<>();
    }

}
