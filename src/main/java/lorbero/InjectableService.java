package lorbero;

import android.app.Service;

import androidx.annotation.CallSuper;

import com.prilavel.lorsano.service.StepCounterService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base service that injects {@link StepCounterService} from its generated component when created.
 */
public abstract class InjectableService extends Service implements GeneratedComponentManager {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once the manager
     * exists, and the lock makes sure only one manager is created.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public final void onCreate() {
        // The flag keeps injection to once per instance, and it runs before Service.onCreate. The
        // cast means any subclass other than StepCounterService fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).inject((StepCounterService) this);
        }
        super.onCreate();
    }
}
