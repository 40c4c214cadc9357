package consumer;

import com.prilavel.lorsano.service.StepCounterService;

import event.BusEvent;
import io.reactivex.functions.Consumer;

/**
 * Bus listener of the running step counter service: hands each event to the service's play/pause
 * handler.
 */
public final class StepCountConsumer implements Consumer<BusEvent> {

    public final Object target;
    public final int kind;

    public StepCountConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(BusEvent event) {
        StepCounterService.onPlayStateEvent((StepCounterService) target, event);
    }
}
