package lorbero;

import com.prilavel.lorsano.service.StepCounterService;

/**
 * Implemented by the generated component to inject {@link StepCounterService}.
 */
public interface ServiceInjector {
    /**
     * Called from InjectableService.onCreate before Service.onCreate runs.
     */
    void inject(StepCounterService service);
}
