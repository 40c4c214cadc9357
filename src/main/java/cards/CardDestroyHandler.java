package cards;

import event.BusEvent;
import functions.Consumer;
import disposables.DisposableUtils;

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

        // Actions other than these two are ignored.
        switch ( event.action )
        {
            case "remove":
                card.onRemove();
                break;
            // Both subscriptions are disposed before onRestartApp runs, so this card receives no
            // further bus events.
            case "destroy_view":
                if ( card.eventSubscription != null )
                {
                    DisposableUtils.dispose( card.eventSubscription );
                }
                if ( card.viewSubscription != null )
                {
                    DisposableUtils.dispose( card.viewSubscription );
                }

                card.onRestartApp();
                break;
        }
    }
}
