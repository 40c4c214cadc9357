/*
 * Base for cards that listen for long clicks on their view and report actions by posting a
 * BusTask, named "longClick" or "moreClick", whose CardItem is keyed "big" and carries the given
 * string as its description, to TaskCallback.
 */
package cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.delegate.TaskCallback;
import event.BusTask;
import home.cards.CardItem;

public abstract class BaseCard extends CardController implements View.OnLongClickListener {
    public final ViewGroup parent;

    public BaseCard( Context context, ViewGroup parent )
    {
        super( context, parent );
        this.parent = parent;

        // Runs after the superclass has called initLayout, which must have set view; parent is
        // still null during initLayout, since it is assigned only after super returns.
        setupViews();

        view.setOnLongClickListener( this );
    }

    public abstract void setupViews();

    public final void reportLongClick(String description){
        CardItem cardItem = new CardItem();
        cardItem.key = "big";
        cardItem.description = description;

        BusTask action = new BusTask( cardItem, "longClick" );
        TaskCallback.getInstance().post( action );
    }

    public final void reportMoreClick( String mHolderPageId )
    {
        CardItem cardItem = new CardItem();
        cardItem.key = "big";
        cardItem.description = mHolderPageId;

        BusTask action = new BusTask( cardItem, "moreClick" );
        TaskCallback.getInstance().post( action );
    }
}
