/*
 * Turns tour configuration records into card items, blanks a card's display fields so the card can
 * be reused, and copies a card into a nested entry linked to a parent tag. The three methods share
 * no state, so one instance can serve any number of calls.
 */
package app.cache;

import app.tour.TourConfig;
import home.cards.CardItem;
import home.cards.NestedCardItem;

public final class DayInfoMapper {

    public DayInfoMapper() {
    }

    /**
     * Changes the given card in place and returns that same instance. Text fields become empty
     * strings rather than null, and the cardView link is dropped.
     */
    public final CardItem clearInfo(CardItem item) {
        item.title = "";
        item.tag = "";
        item.clearNote();
        item.hidden = false;
        item.cardView = null;
        item.clearDescription();
        item.hidden = false;
        item.clearLabel();
        item.imageUrl = "";
        item.description = "";
        return item;
    }

    /**
     * Field names do not line up: description comes from getName, key from getStyle, and both
     * imageUrl and label come from getTitle. The isInTour call below unboxes a Boolean, so it
     * throws NullPointerException if that getter returns null.
     */
    public final CardItem fromSource(TourConfig dayInfo) {
        CardItem cardItem = new CardItem();
        cardItem.description = dayInfo.getName();
        cardItem.key = dayInfo.getStyle();
        cardItem.imageUrl = dayInfo.getTitle();
        cardItem.label = dayInfo.getTitle();
        cardItem.title = dayInfo.getType();
        cardItem.note = "";
        cardItem.description2 = dayInfo.getIcon();
        cardItem.favorite = dayInfo.isNeedToken();
        cardItem.tag = dayInfo.getLink();
        cardItem.hidden = dayInfo.isNew();
        // the value is read but not used
        dayInfo.isInTour().booleanValue();
        return cardItem;
    }

    /**
     * Copies the child's fields into a new entry and sets its position (childNote). The child is not changed.
     */
    public final NestedCardItem toEntry(String parentTag, CardItem child) {
        NestedCardItem entry = new NestedCardItem();
        entry.key = child.key;
        entry.title = child.title;
        // childNote takes parentTag unchanged.
        entry.childNote = parentTag;
        entry.description = child.description;
        entry.imageUrl = child.imageUrl;
        entry.label = child.label;
        entry.note = child.note;
        entry.description2 = child.description2;
        entry.favorite = child.favorite;
        entry.tag = child.tag;
        entry.hidden = child.hidden;
        return entry;
    }
}
