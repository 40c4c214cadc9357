/*
 * Lifecycle observer whose isViewRunning flag turns true on ON_START and false on ON_DESTROY; it
 * starts true, so it reads as running even before the first start event arrives.
 */
package com.prilavel.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BaseLifecycleClass implements LifecycleObserver {

    public boolean isViewRunning = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartView() {
        isViewRunning = true;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        isViewRunning = false;
    }
}
