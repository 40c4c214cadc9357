/*
 * The constructor registers a context listener that calls inject, so fields are filled as soon as
 * the activity gets its context. componentManager creates the component manager lazily, and inject
 * casts the generated component to Injector to fill BaseActivity.
 */
package com.prilavel.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import viewmodelfactory.ViewModelFactoryProvider;

/**
 * Gives every activity its activity component, and fills BaseActivity's injected fields once the
 * activity has a context (during onCreate, before subclass code runs). Subclasses with their own
 * bindings override inject().
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile together with the lock gives double-checked creation: one manager per activity even
     * if two threads ask at once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BaseActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag makes later calls, including a subclass calling up, inject only once.
        if (!injected) {
            injected = true;
            ((Injector) generatedComponent()).injectActivity((BaseActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to ViewModelFactoryProvider, which returns the factory
        // this activity uses for its view models.
        return ViewModelFactoryProvider.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Implemented by the activity component.
     */
    public interface Injector {
        /**
         * The cast in inject assumes this activity is a BaseActivity.
         */
        void injectActivity(BaseActivity activity);
    }
}
