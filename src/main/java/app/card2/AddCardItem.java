/*
 * Small card that shows the add_card_item layout and handles its own clicks; updates, removal and
 * the second-layout hook do nothing, and an app restart only clears the static instance reference.
 */
package app.card2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;

import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class AddCardItem extends BaseSmallCard
{
    public static WeakReference<AddCardItem> instance;

    public AddCardItem(Context context, NestedCardItem cardItem, ViewGroup container)
    {
        super(context, cardItem, container);
    }

    @Override
    public final void onUpdate(String update)
    {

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
    public final void initLayout()
    {
        // With attachToRoot false the inflated view is not added to container, which only supplies
        // its layout parameters.
        view = LayoutInflater.from(context).inflate(R.layout.add_card_item, container, false);
        view.setOnClickListener(this);
    }

    @Override
    public final void initLayout2()
    {

    }
}
