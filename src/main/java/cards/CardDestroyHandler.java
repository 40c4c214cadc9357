/*
 * Handles a card's lifecycle events: "remove" calls onRemove, and "destroy_view" disposes both of
 * the card's subscriptions, so neither delivers further events to it, then calls onRestartApp;
 * other actions are ignored.
 */
package cards;

import event.BusEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CardDestroyHandler implements Consumer {

    public final CardController card;

    public CardDestroyHandler( CardController card )
    {
        this.card = card;
    }

    @Override
    public void accept( Object obj ) throws Exception
    {
        BusEvent event = (BusEvent) obj;

        switch ( event.action )
        {
            case "remove":
                card.onRemove();
                break;
            case "destroy_view":
                if ( card.eventSubscription != null )
                {
                    DisposableHelper.dispose( card.eventSubscription );
                }
                // viewSubscription is the observer delivering this very event, so disposing it
                // ends this handler's own stream.
                if ( card.viewSubscription != null )
                {
                    DisposableHelper.dispose( card.viewSubscription );
                }

                card.onRestartApp();
                break;
        }
    }
}
