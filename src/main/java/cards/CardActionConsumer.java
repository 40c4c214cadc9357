/*
 * Routes each bus event to one card callback by its action string: "update" hands its value, cast
 * to String, to onUpdate, while "change_date", "restart_app" and "dayClick" call their matching
 * callbacks; other actions are ignored.
 */
package cards;

import event.BusEvent;
import io.reactivex.functions.Consumer;

public final class CardActionConsumer implements Consumer {

    public final CardController card;

    public CardActionConsumer( CardController card )
    {
        this.card = card;
    }

    @Override
    public void accept( Object event ) throws Exception
    {
        // Input that is not a BusEvent throws ClassCastException.
        BusEvent busEvent = (BusEvent) event;
        switch ( busEvent.action )
        {
            case "update":

                card.onUpdate( (String) busEvent.value );

                break;

            case "change_date":

                card.onDateChanged();

                break;

            case "restart_app":

                card.onRestartApp();

                break;

            case "dayClick":

                card.onDayClick();

                break;
        }
    }
}
