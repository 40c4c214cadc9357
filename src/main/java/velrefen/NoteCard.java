/*
 * Small card with no data of its own: the "NoteCard" command, a date change and initLayout2 all
 * just rebind the current cardItem, and onRestartApp nulls the static weak handle.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.card.managecard.base.BaseSmallCard;
import home.cards.NestedCardItem;

import java.lang.ref.WeakReference;

public final class NoteCard extends BaseSmallCard {

    public static WeakReference<NoteCard> instance;

    public NoteCard(Context context, NestedCardItem item, ViewGroup viewGroup) {
        super(context, item, viewGroup);
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("NoteCard")) {
            bindCard(cardItem);
        }
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void onDateChanged() {
        bindCard(cardItem);
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}
