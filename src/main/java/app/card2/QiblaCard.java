/*
 * Small card that binds its card item when the second-layout hook runs and rebinds it on a
 * matching update; removal does nothing, and an app restart clears the static instance reference.
 */
package app.card2;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.card.managecard.base.BaseSmallCard;

import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class QiblaCard extends BaseSmallCard
{
    public static WeakReference<QiblaCard> instance;

    public QiblaCard(Context context, NestedCardItem cardItem, ViewGroup container)
    {
        super(context, cardItem, container);
    }

    @Override
    public final void onUpdate(String update)
    {
        // Matching ignores case, and a null update simply fails it.
        if ("Qibla".equalsIgnoreCase(update))
        {
            bindCard(cardItem);
        }
    }

    @Override
    public final void onRemove()
    {

    }

    @Override
    public final void onRestartApp()
    {
        instance = null;
    }

    @Override
    public final void initLayout2()
    {
        bindCard(cardItem);
    }
}
