/*
 * When run, posts an "update" BusEvent with the card item's description to EventBus, where
 * subscribed CardActionConsumer instances pass it to onUpdate.
 */
package cards;

import app.delegate.EventBus;
import com.prilavel.card.managecard.base.BaseSmallCard;
import event.BusEvent;

public final class CardUpdateTask implements Runnable {
    public final BaseSmallCard card;

    public CardUpdateTask( BaseSmallCard baseSmallCard )
    {
        this.card = baseSmallCard;
    }

    @Override
    public void run()
    {
        BusEvent<String> action = new BusEvent<>( card.cardItem.description,"update" );
        EventBus.getInstance().post( action );
    }
}
