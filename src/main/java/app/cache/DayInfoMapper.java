package app.cache;

import app.tour.TourConfig;
import home.cards.CardItem;
import home.cards.NestedCardItem;

/**
 * Converts tour configuration entries into card items, and card items into nested entries that
 * carry a parent tag.
 */
public final class DayInfoMapper {

    public DayInfoMapper() {
    }

    /**
     * Resets the given item in place and returns that same instance, so the call can be chained.
     */
    public final CardItem clearInfo(CardItem item) {
        item.title = "";
        item.tag = "";
        item.resetState();
        item.hidden = false;
        item.cardView = null;
        item.resetView();
        item.hidden = false;
        item.resetExtras();
        item.imageUrl = "";
        item.type = "";
        return item;
    }

    /**
     * Always builds a new CardItem. isInTour is unboxed here, so a null from it throws
     * NullPointerException.
     */
    public final CardItem fromSource(TourConfig dayInfo) {
        CardItem cardItem = new CardItem();
        cardItem.title = dayInfo.getName();
        cardItem.key = dayInfo.getStyle();
        cardItem.imageUrl = dayInfo.getTitle();
        cardItem.label = dayInfo.getTitle();
        cardItem.type = dayInfo.getType();
        cardItem.note = "";
        cardItem.icon = dayInfo.getIcon();
        cardItem.favorite = dayInfo.isNeedToken();
        cardItem.tag = dayInfo.getLink();
        cardItem.hidden = dayInfo.isNew();
        // the value is read but not used
        dayInfo.isInTour().booleanValue();
        return cardItem;
    }

    /**
     * Copies the child's fields into a new entry and sets parentTag. The child is not changed.
     */
    public final NestedCardItem toEntry(String parentTag, CardItem child) {
        NestedCardItem entry = new NestedCardItem();
        entry.key = child.getKeyValue();
        entry.title = child.title;
        entry.parentTag = parentTag;
        entry.type = child.type;
        entry.imageUrl = child.imageUrl;
        entry.label = child.imageUrl;
        entry.note = child.getNoteText();
        entry.icon = child.getIconUrl();
        entry.favorite = child.favorite;
        entry.tag = child.tag;
        entry.hidden = child.hidden;
        return entry;
    }
}
