/*
 * Builds a small home card that totals five prayer counts read from NamazGhazaTable and shows that
 * sum, or clears the card when the total is zero. onUpdate reacts only to the "NamazGhazaCard"
 * command, writes label and note into cardItem and then calls bindCard, while initLayout2 rebinds
 * the current item unchanged.
 */
package velrefen;

import android.content.Context;
import android.view.ViewGroup;

import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;

import counter.CounterData;
import home.cards.NestedCardItem;
import ixvalor.NamazGhazaTable;

import java.lang.ref.WeakReference;

public final class NamazGhazaCard extends BaseSmallCard {
    /**
     * Static weak handle to a card of this type; onRestartApp sets it to null.
     */
    public static WeakReference<NamazGhazaCard> instance;
    public final Context context4;

    public NamazGhazaCard(Context context, NestedCardItem cardItem, ViewGroup allCardsLayout) {
        super(context, cardItem, allCardsLayout);
        this.context4 = context;
    }

    @Override
    public void onUpdate(String command) {
        if (command.equals("NamazGhazaCard")) {
            CounterData counterData;
            String note;
            NamazGhazaTable namazGhazaTable = NamazGhazaTable.getInstance();
            if (namazGhazaTable != null) {
                counterData = namazGhazaTable.readTimes();
            } else {
                // With no table instance all seven counts are zero, so the sum below is zero and
                // the card is cleared.
                counterData = new CounterData(0,0,0,0,0,0,0);
            }
            // Only five of the counts enter the total; e.g. counts 2, 0, 1, 0, 0 give sum 3 and a
            // note of maincard_sum, " 3 ", then main_card_number.
            int sum = counterData.sobhCount + counterData.zohrCount + counterData.asrCount + counterData.maghribCount + counterData.eshaCount;
            if (sum != 0) {
                note = context4.getString(R.string.maincard_sum) + " " + sum + " " + context4.getString(R.string.main_card_number);
                cardItem.label = context4.getString(R.string.namaz_ghaza);
                cardItem.note = note;
            } else {
                cardItem.label = "";
                cardItem.note = "";
            }
            bindCard(cardItem);
        }
    }

    @Override
    public void onRestartApp() {
        instance = null;
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void initLayout2() {
        bindCard(cardItem);
    }
}
