/*
 * Holds the Hilt component manager, whose supplier builds AppComponent with a ModuleInput wrapping
 * this application. The application injects itself from that component in onCreate, before the
 * framework's own onCreate work.
 */
package base;

import android.app.Application;

import app.di.AppComponent;
import app.di.AppComponentBase;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import di.ModuleInput;

/**
 * Builds the application's object graph (AppComponent) on first use and hands it to the
 * activities, fragments, services and receivers that are injected from it.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * The supplier runs only when the manager first asks for the component, and the manager keeps
     * the result, so every later caller shares the same graph.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppComponent.builder()
                            .setAlarmModule(new ModuleInput(BaseApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first so the application's members are set before anything that
        // super.onCreate starts.
        injectApplication();
        super.onCreate();
    }

    protected void injectApplication() {
        // The flag turns repeated calls, for example from a subclass, into no-ops; it has no lock.
        if (!injected) {
            injected = true;
            ((AppComponentBase) generatedComponent()).injectApplication();
        }
    }
}
