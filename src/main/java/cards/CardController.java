/*
 * Base for cards that wire themselves to the shared EventBus when constructed. After storing
 * context and container and calling initLayout, it subscribes a CardActionConsumer and, on the
 * Android main thread, a CardDestroyHandler to the same bus. Both observers are kept in public
 * fields so the destroy handler can dispose them later. Subclasses supply the layout and the
 * callbacks these handlers invoke.
 */
package cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.delegate.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import event.EventObservable;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

public abstract class CardController {

    public View view;
    public Context context;
    public ViewGroup container;
    public LambdaObserver eventSubscription;
    public LambdaObserver viewSubscription;

    public CardController( Context context, ViewGroup container )
    {
        this.context = context;
        this.container = container;

        // Runs from this constructor, before subclass field initialisers and before any
        // subscription exists.
        initLayout();

        if ( eventSubscription != null )
        {
            DisposableHelper.dispose( eventSubscription );
        }
        eventSubscription = (LambdaObserver) EventBus.getInstance()
                .subscribe( new CardActionConsumer( this ) );

        if ( viewSubscription != null )
        {
            DisposableHelper.dispose( viewSubscription );
        }
        EventBus holder = EventBus.getInstance();
        CardDestroyHandler destroyHandler = new CardDestroyHandler( this );
        Observable observable = ( (EventObservable) holder.delegate ).observeOn( AndroidSchedulers.mainThread() );
        // No error handler is supplied, and the completion and subscription callbacks do nothing.
        LambdaObserver task = new LambdaObserver<>( destroyHandler, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer() );
        observable.subscribe( task );
        viewSubscription = task;
    }

    public abstract void initLayout();

    public void onDateChanged()
    {
    }

    public abstract void onRestartApp();

    public abstract void onUpdate( String calendar );

    public abstract void onDayClick();

    public abstract void onRemove();
}
