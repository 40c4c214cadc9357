/*
 * Small card with no static instance that binds its card item when the second-layout hook runs and
 * rebinds it only when an update equals the item's description, ignoring case; removal and app
 * restart do nothing.
 */
package app.card2;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.card.managecard.base.BaseSmallCard;

import home.cards.NestedCardItem;

public final class DefaultCard extends BaseSmallCard
{
    public DefaultCard(Context context, NestedCardItem cardItem, ViewGroup container)
    {
        super(context, cardItem, container);
    }

    @Override
    public final void onUpdate(String update)
    {
        if (update.equalsIgnoreCase(cardItem.description))
            bindCard(cardItem);
    }

    @Override
    public final void onRemove()
    {

    }

    @Override
    public final void onRestartApp()
    {

    }

    @Override
    public final void initLayout2()
    {
        bindCard(cardItem);
    }
}
