/*
 * Gives a process-wide channel for BusTask objects. The lazily created singleton wraps an
 * EventObservable, and post forwards each task to it under the instance lock.
 */
package app.delegate;

import event.BusTask;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.EventObservable;

/**
 * kind decides target's type. Kind 0, the singleton, holds an EventObservable. Kind 2 holds a
 * caller-supplied object.
 */
public final class TaskCallback {

    public static volatile TaskCallback instance;

    public final int kind;

    public final Object target;

    public TaskCallback(Object target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Double-checked locking on the volatile instance field creates the kind-0 singleton at most
     * once, even when several threads race on the first call.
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

    /**
     * The cast succeeds only when target is an EventObservable, as it is for the no-argument
     * constructor.
     */
    public synchronized void post(BusTask task) {
        ((EventObservable<BusTask>) target).post(task);
    }

    public TaskCallback() {
        kind=0;
        target=new EventObservable<>();
    }

}
