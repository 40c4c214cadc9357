/*
 * Declares the service-scoped Hilt component. Its one final bridge passes a StepCounterService
 * from the ServiceInjector interface to the abstract inject method the subclass implements.
 */
package app.di;

import com.prilavel.lorsano.service.StepCounterService;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import lorbero.ServiceInjector;

/**
 * The component of a service; InjectableService reaches it through ServiceInjector.
 */
public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent, ServiceInjector {

    public abstract void injectStepCounterService(StepCounterService service);

    @Override
    public final void inject(StepCounterService service) {
        injectStepCounterService(service);
    }
}
