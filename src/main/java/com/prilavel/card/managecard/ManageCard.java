/*
 * Builds the main-page card grid from the card database and the saved card order, and reacts to
 * card clicks, long presses and dialog answers. init() must run first: it finds the container that
 * initCard() clears and refills, and a rebuild before that would find no container. initCard()
 * runs prepareListCard(), which orders the cards, pairs small cards into rows and gives each card
 * a view; then addCardView() places the rows, and updateCard() posts an "update" event for each
 * card. The add, option, sort and remove dialogs answer through the listener methods, which change
 * the database flag and the saved order before the grid is rebuilt. currCardLongPressed and
 * currDialogType carry state from opening a dialog to handling its answer.
 */
package com.prilavel.card.managecard;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import analytics.AnalyticsLogger;

import app.card.CalendarEventCard;
import app.card.OccasionCard;
import app.card.PrayerTimesCard;

import app.card2.AddCardItem;
import app.card2.BillCard;
import app.card2.CharityCard;
import app.card2.ChargeCard;
import app.card2.ConvertDateCard;
import app.card2.DefaultCard;
import app.card2.FlyCard;
import app.card2.LorsaNoCard;
import app.card2.InternetPackCard;
import app.card2.KhatmQuranCard;
import app.card2.LiveVideoGanjineCard;
import app.card2.QiblaCard;
import app.card2.RakatShomarCard;
import app.card2.ServiceGanjineCard;
import app.card2.TVProgramGanjineCard;
import app.card2.ZkerShomarCard;

import com.prilavel.activity.SettingActivity;
import com.prilavel.badesaba.play.R;
import com.prilavel.card.managecard.base.BaseSmallCard;

import app.calendar.config.AppSettings;

import app.cards.CardDatabase;

import app.delegate.EventBus;
import app.delegate.TaskCallback;

import dialog.AddCardDialog;

import app.ui.common.BehaviorDialog;

import app.tour.TourConfig;

import event.BusEvent;
import event.BusTask;
import event.EventObservable;

import app.launcher.AppLauncher;

import app.ui.lunar.ListConfirmDialog;

import app.cache.DayInfoMapper;

import home.cards.CardItem;
import home.cards.NestedCardItem;

import app.prefs.AppPreferences;

import shortcut.ShortcutCreator;

import velrefen.NamazGhazaCard;
import velrefen.NearEventCard;
import velrefen.NoteCard;
import velrefen.RemindCard;
import velrefen.ShiftWorkCard;
import velrefen.VideoGanjneCard;
import velrefen.WeatherCard;

import app.sort.SortDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Observes the host lifecycle so the grid is rebuilt on resume and the task subscription is
 * dropped on destroy; the three listener interfaces let it receive the answers of the dialogs it
 * opens.
 */
public class ManageCard implements LifecycleObserver, ListConfirmDialog.ListDialogListener, SortDialog.OnSortDialogListener, BehaviorDialog.ResultListener {
    /**
     * Card type strings; ONLINE_CARD_TYPE is compared with a nested item's title to decide whether
     * it gets a fresh DefaultCard view.
     */
    public static final String OFFLINE_CARD_TYPE = "offline";
    public static final String ONLINE_CARD_TYPE = "online";

    private final Context context;
    private AppPreferences pref;
    private LinearLayout baseCardContainer;
    /**
     * Rows as last built by prepareListCard. Each entry is either a big card or a row holder whose
     * children are the right and left small cards. The sort dialog reads its items from here.
     */
    private List<CardItem> finalList;
    private DayInfoMapper cardMapper;
    /**
     * Card names in the same order as the rows of the add dialog, so the position the dialog
     * reports maps back to a card name in manageAddCard.
     */
    private String[] nameCardArray;
    private final View currView;
    /**
     * Values for currDialogType.
     */
    private static final int DIALOG_TYPE_ADD = 0;
    private static final int DIALOG_TYPE_OPTION = 1;
    /**
     * The add dialog and the option list both answer through selectOptionConfirmPressed; this
     * records which one was opened last so the reported index is read the right way.
     */
    private int currDialogType;
    /**
     * Card that the option list, shortcut and remove actions apply to; set by the "moreClick",
     * "longClick" and "removeCardDialog" tasks before their dialog opens.
     */
    private CardItem currCardLongPressed;
    /**
     * Kept so an add dialog that is still open can be dismissed before a new one is shown.
     */
    private AddCardDialog showAddCardDialog;
    /**
     * Subscription to task events made in the constructor and disposed in onDestroyView.
     */
    private Disposable disposable;

    /**
     * Subscribes to task events at once, but no view is touched until init() has found the
     * container.
     */
    public ManageCard(Context context, View view) {
        this.context = context;
        this.currView = view;
        pref = AppPreferences.getInstance(context);

        observerCardClick();
    }

    /**
     * Places each row into baseCardContainer in list order. A big card's view goes in directly; a
     * row of small cards gets a freshly inflated big container with one inflated left or right
     * holder per child.
     */
    private void addCard(List<CardItem> cardItemList) {
        for (CardItem cardItem : cardItemList) {
            if (cardItem.getTitle().equals("big")) {
                // Card views are cached through static weak references and reused across rebuilds,
                // and Android lets a view have only one parent, so the view is detached from its
                // old holder first; addView on a view that still has a parent throws
                // IllegalStateException.
                removeView(cardItem.cardView);
                baseCardContainer.addView(cardItem.cardView);
            } else {
                ViewGroup cardBigContainer = getBigContainer();
                for (NestedCardItem nestedCardItem : cardItem.children) {
                    // Children whose note is neither "left" nor "right" are skipped. In a normal
                    // pair prepareListCard adds the right child before the left, so the right
                    // holder is added to the big container first.
                    switch (nestedCardItem.childNote) {
                        case "left":
                            ViewGroup smallLeftContainer = getSmallContainer("left");
                            removeView(nestedCardItem.cardView);
                            if (smallLeftContainer != null)
                                smallLeftContainer.addView(nestedCardItem.cardView);
                            cardBigContainer.addView(smallLeftContainer);
                            break;
                        case "right":
                            ViewGroup smallRightContainer = getSmallContainer("right");
                            removeView(nestedCardItem.cardView);
                            if (smallRightContainer != null)
                                smallRightContainer.addView(nestedCardItem.cardView);
                            cardBigContainer.addView(smallRightContainer);
                            break;
                    }
                }
                // The row container is added even when it holds a single child, as happens for a
                // last unpaired small card.
                baseCardContainer.addView(cardBigContainer);
            }
        }
    }

    /**
     * Clears every view before re-adding, so a rebuild never leaves views from the previous order
     * behind.
     */
    private void addCardView() {
        removeAllView(baseCardContainer);
        addCard(finalList);
    }

    /**
     * Only "oghatCard" (the card shown by PrayerTimesCard) gets an extra entry, appended after the
     * resource items; the comparison ignores case. Example: with a menu of 3 items the adhan
     * report text becomes the item at index 3.
     */
    private String[] addGoToAdhanReport(String[] array) {
        String[] output;
        if (currCardLongPressed.description.equalsIgnoreCase("oghatCard")) {
            output = new String[array.length + 1];
            System.arraycopy(array, 0, output, 0, array.length);

            String goToAdhan = context.getString(R.string.report_azan);
            output[array.length] = goToAdhan;
        } else {
            output = array;
        }
        return output;
    }

    /**
     * Writes 1 when the card is added and -1 when it is removed; getNotInCardFromDatabase lists
     * the -1 rows. Every row whose cardName matches is changed.
     */
    private void changeStatusCardInDB(String cardName, boolean value) {
        CardDatabase cardDatabase = CardDatabase.getInstance(context);
        cardDatabase.getDatabase().execSQL("UPDATE card SET isInMainPage = ? WHERE cardName = ?",
                new Object[]{value ? 1 : -1, cardName});
    }

    /**
     * The null check covers a subscription that was never made.
     */
    private void disposeObserver() {
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Inflated with attachToRoot false so addCard can add the row later at its place in the order;
     * the container is used only to build layout parameters.
     */
    private ViewGroup getBigContainer() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.big_container_card, baseCardContainer, false);
    }

    /**
     * Lists the cards the add dialog can offer: those off the main page that match the current
     * language, time zone and locale.
     */
    private List<TourConfig> getNotInCardFromDatabase() {
        CardDatabase cardDatabase = CardDatabase.getInstance(context);
        String language = getLanguage();
        String gmt = getGmt();
        String locale = getLocale();
        List<TourConfig> cardList = new ArrayList<>();
        // lng is matched with LIKE and no wildcard, so the whole value must equal the language
        // code apart from ASCII case; the gmt value is wrapped in % and may appear anywhere in its
        // column. A column holding the text [] or the text null also passes; "is 'null'" compares
        // with that text, not with SQL NULL.
        String query = "Select * from card where isInMainPage = -1 and (lng like ? OR lng = '[]' OR lng is 'null' )  and (gmt like ? OR gmt = '[]' OR gmt is 'null' ) ";
        Cursor cursor = cardDatabase.getDatabase().rawQuery(query, new String[]{language, "%" + gmt + "%"});
        // Stepping getCount() times from the first row visits each row once; with no rows the loop
        // does not run.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            TourConfig card = cardDatabase.readCard(cursor);
            // The SQL handles language and time zone; isVisibleFor applies the locale rule on top
            // of it.
            if (cardDatabase.isVisibleFor(card, locale)) {
                cardList.add(card);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return cardList;
    }

    /**
     * Returns null for any key other than "left" or "right".
     */
    private ViewGroup getSmallContainer(String key) {
        ViewGroup viewGroupSmall = null;
        switch (key) {
            case "left":
                viewGroupSmall = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.small_container_card_left, baseCardContainer, false);
                break;
            case "right":
                viewGroupSmall = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.small_container_card_right, baseCardContainer, false);
                break;
        }
        return viewGroupSmall;
    }

    /**
     * Adding appends to the end without checking for an existing entry, so a name already present
     * would appear twice; removing drops only the first match.
     */
    private void haveExistedInOrderCard(String cardName, boolean value) {
        List<String> currStudyCard = pref.getCardOrder();
        if (value) {
            currStudyCard.add(cardName);
        } else {
            currStudyCard.remove(cardName);
        }
        pref.setCardOrder(currStudyCard);
    }

    /**
     * The order matters: prepareListCard fills finalList and sets each card's view, addCardView
     * places those views, and only then does updateCard ask each card to refresh.
     */
    private void initCard() {
        prepareListCard();
        addCardView();
        updateCard(finalList);

    }

    /**
     * Makes the saved order hold every main-page card before a new card is appended, so cards
     * missing from it keep a place ahead of the new one. Example: main page [a, b, c] and saved
     * order [a, c] give [a, c, b].
     */
    private void isAllCardsInMainPageInSortedListPref() {
        CardDatabase cardDatabase = CardDatabase.getInstance(context);
        List<TourConfig> list = cardDatabase.getMainPageCards(getLanguage(), getGmt(), getLocale());
        pref = AppPreferences.getInstance(context);
        List<String> sortedList = pref.getCardOrder();
        // Runs only when the counts differ; equal counts leave the saved order as it is.
        if (list.size() != sortedList.size()) {
            for (TourConfig model : list) {
                boolean haveInList = false;
                for (String s : sortedList) {
                    if (s.equals(model.getName())) {
                        haveInList = true;
                        break;
                    }
                }
                if (!haveInList) {
                    sortedList.add(model.getName());
                }
            }
            pref.setCardOrder(sortedList);
        }


    }

    /**
     * Runs on the main thread because of observeOn in observerCardClick. An exception thrown here
     * is passed to the subscription as an error and ends it, so later tasks are no longer handled.
     */
    private void handleCardEvent(BusTask message) throws Exception {
        switch (message.action) {
            // Another component asks for a full rebuild.
            case "updateCardList": {
                initCard();
                break;
            }
            // The more button and a long press both open the same option list for the card they
            // carry.
            case "moreClick": {
                AnalyticsLogger.logEvent("Calendar", "MorePressCard", (String) null);
                currCardLongPressed = (CardItem) message.value;
                showOptionDialog();
                break;
            }
            // The ADD_CARD placeholder opens the add dialog with the cards now off the main page;
            // any other card is launched.
            case "click": {
                if (!((CardItem) message.value).description.equals("ADD_CARD"))
                    manageOnClickSmallCard((CardItem) message.value);
                else {
                    showAddDialog(getNotInCardFromDatabase());
                }
                break;
            }
            case "longClick": {
                AnalyticsLogger.logEvent("Calendar", "LongPressCard", (String) null);
                currCardLongPressed = (CardItem) message.value;
                showOptionDialog();
                break;
            }
            // Goes straight to the remove confirmation without the option list.
            case "removeCardDialog":
                currCardLongPressed = (CardItem) message.value;
                showConfirmRemoveDialog();
                break;
        }
    }

    /**
     * The position comes from the add dialog and indexes nameCardArray, which showAddDialog filled
     * in the same order. The order repair runs before the append, so the new card lands after
     * every existing main-page card. Then the database flag is set, an "updateManager" event is
     * posted and the grid is rebuilt.
     */
    private void manageAddCard(int position) {
        String cardName;
        int i = position;
        cardName = nameCardArray[i];
        isAllCardsInMainPageInSortedListPref();
        changeStatusCardInDB(cardName, true);
        haveExistedInOrderCard(cardName, true);
        emitAction("updateManager", "changeMainCard");
        initCard();

    }

    /**
     * Online cards first get their click count raised. The card's tag is the link; AppLauncher
     * appends parameters taken from the favorite field and the result goes to handleUrl.
     */
    private void manageOnClickSmallCard(CardItem smallCardModel) {
        if (!smallCardModel.description.equals("ADD_CARD")) {
            updateCountClicksOfOnlineCard(smallCardModel);
            AppLauncher appLauncher = new AppLauncher(context);
            String link = smallCardModel.tag;
            link = appLauncher.appendParams(link, smallCardModel.favorite);
            appLauncher.handleUrl(link, context);

        } else {
            AnalyticsLogger.logEvent("Calendar", "AddCard", (String) null);
        }
    }

    /**
     * The card's description is its name in the database and in the saved order. After the flag
     * and order change, the manager gets "changeMainCard", the card itself gets "remove", and the
     * grid is rebuilt before the analytics event is logged.
     */
    private void manageRemoveCard(CardItem smallCardModel) {
        changeStatusCardInDB(smallCardModel.description, false);
        haveExistedInOrderCard(smallCardModel.description, false);
        emitAction("updateManager", "changeMainCard");
        emitAction(smallCardModel.description, "remove");
        initCard();
        sendFireBaseLog(smallCardModel.description);
    }

    /**
     * Events are observed on the main thread because the handlers add and remove views and show
     * dialogs, which Android allows only there.
     */
    private void observerCardClick() {
        disposable = ((EventObservable<BusTask>) TaskCallback.getInstance().target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCardEvent);
    }

    /**
     * Builds finalList from the main-page cards for the current language, time zone and locale.
     * They follow the saved order with unsaved cards appended, plus the ADD_CARD placeholder when
     * some available cards are missing, and each card then gets its view.
     */
    private void prepareListCard() {
        CardDatabase cardDatabase = CardDatabase.getInstance(context);
        List<TourConfig> cardModelList = cardDatabase.getMainPageCards(getLanguage(), getGmt(), getLocale());
        List<String> sortedList = pref.getCardOrder();
        cardMapper = new DayInfoMapper();

        // counts every card available for the current language, time zone and locale
        String locale = getLocale();
        String query = "Select * from card where (lng like ? OR lng = '[]' OR lng is 'null' ) and (gmt like ? OR gmt = '[]' OR gmt is 'null' ) ";
        Cursor cursor = cardDatabase.getDatabase().rawQuery(query, new String[]{getLanguage(), "%" + getGmt() + "%"});
        cursor.moveToFirst();
        int sizeAvailableCards = 0;
        for (int i = 0; i < cursor.getCount(); i++) {
            if (cardDatabase.isVisibleFor(cardDatabase.readCard(cursor), locale)) {
                sizeAvailableCards++;
            }
            cursor.moveToNext();
        }
        cursor.close();

        List<TourConfig> sortedCardList = new ArrayList<>();

        // Saved names with no matching card are ignored, and cards not in the saved order are kept
        // for later. Example: saved [c, a] and main page [a, b, c] give [c, a], then b is appended
        // for [c, a, b].
        for (String name : sortedList) {
            for (TourConfig newCardModel : cardModelList) {
                if (name.equals(newCardModel.getName())) {
                    sortedCardList.add(newCardModel);
                    break;
                }
            }
        }
        // Removing the matched instances leaves only the unsaved cards, which go after the saved
        // ones.
        cardModelList.removeAll(sortedCardList);
        sortedCardList.addAll(cardModelList);

        // the add button is shown only while some available cards are not on the main page
        if (sizeAvailableCards != sortedCardList.size()) {
            // Placeholder for the add button; the name ADD_CARD is what the click handler, the
            // sort dialog and setSmallCardView look for.
            TourConfig addCardModel = new TourConfig();
            addCardModel.setIcon("ic_add");
            addCardModel.setName("ADD_CARD");
            addCardModel.setType(ManageCard.OFFLINE_CARD_TYPE);
            addCardModel.setStyle("small");
            addCardModel.setLink("");
            addCardModel.setIsNew(false);
            addCardModel.setIsNew(false);
            addCardModel.setTourDescription("");
            addCardModel.setTourTitle("");
            addCardModel.setTourColor("");
            addCardModel.setTitle("");
            addCardModel.setType("");
            addCardModel.setInTour(false);

            sortedCardList.add(addCardModel);
        }
        // Each TourConfig becomes a CardItem through DayInfoMapper; a getTitle() of "big" marks a
        // card that fills a row by itself.
        List<CardItem> allCardItemList = new ArrayList<>();
        for (TourConfig card : sortedCardList)
            allCardItemList.add(cardMapper.fromSource(card));

        // big cards take a whole row, small cards are paired into rows of a right and a left child
        List<CardItem> rows = new ArrayList<>();
        int rowIndex = 0;
        List<NestedCardItem> openRowChildren = null;
        // Trace for small A, small B, big C, small D: A opens a row as its right child, B closes
        // it as the left child, C becomes its own row, and D opens a new row that stays with only
        // a right child. A big card does not reset openRowChildren, so a small card that follows
        // it still completes the row opened before the big card.
        for (CardItem cardItem : allCardItemList) {
            if (cardItem.getTitle().equals("big")) {
                rows.add(cardItem);
                rowIndex = rows.size() - 1;
            } else if (openRowChildren != null) {
                if (openRowChildren.size() == 0) {
                    NestedCardItem rightItem = cardMapper.toEntry("right", cardItem);
                    openRowChildren = rows.get(rowIndex).children;
                    openRowChildren.add(rightItem);
                    rowIndex = rows.size() - 1;
                } else {
                    openRowChildren.add(cardMapper.toEntry("left", cardItem));
                    rows.get(rowIndex).children = openRowChildren;
                    openRowChildren = null;
                }
            } else if (cardItem.children.size() != 0) {
                NestedCardItem leftItem = cardMapper.toEntry("left", cardItem);
                cardItem.children.add(leftItem);
                cardMapper.clearInfo(cardItem);
                rows.add(cardItem);
                openRowChildren = null;
            } else {
                NestedCardItem rightItem = cardMapper.toEntry("right", cardItem);
                openRowChildren = cardItem.children;
                openRowChildren.add(rightItem);
                cardMapper.clearInfo(cardItem);
                rows.add(cardItem);
                rowIndex = rows.size() - 1;
            }
        }
        // setCardView runs once finalList is complete, so each big card and each child has a view
        // before addCard places them.
        finalList = rows;
        setCardView(finalList);

    }

    /**
     * Does nothing for a null view or one without a parent.
     */
    private void removeView(View child) {
        if (child != null) {
            ViewGroup parentView = (ViewGroup) child.getParent();
            if (parentView != null)
                parentView.removeView(child);
        }
    }
    /**
     * Logs the removed card's name under the key "card".
     */
    private void sendFireBaseLog(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("card", name);
        AnalyticsLogger.logEvent("Calendar", "RemoveCard", bundle);
    }

    /**
     * Each big card class keeps one static instance behind a WeakReference; a new one is built
     * when the reference is missing or its object was collected. Any description other than the
     * three handled here leaves cardView unchanged.
     */
    private void setBigCardView(CardItem cardItem) {
        switch (cardItem.description) {
            case "oghatCard":
                if (PrayerTimesCard.instance == null || PrayerTimesCard.instance.get() == null) {
                    PrayerTimesCard.instance = new WeakReference<>(new PrayerTimesCard(context, baseCardContainer));
                }
                cardItem.cardView = PrayerTimesCard.instance.get().view;
                break;
            case "occasionCard":
                if (OccasionCard.instance == null || OccasionCard.instance.get() == null) {
                    OccasionCard.instance = new WeakReference<>(new OccasionCard(context, baseCardContainer));
                }
                cardItem.cardView = OccasionCard.instance.get().view;
                break;
            case "eventCard":
                if (CalendarEventCard.instance == null || CalendarEventCard.instance.get() == null) {
                    CalendarEventCard.instance = new WeakReference<>(new CalendarEventCard(context, baseCardContainer));
                }
                cardItem.cardView = CalendarEventCard.instance.get().view;
                break;

        }
    }

    /**
     * Big cards get one view; a row holder gets no view of its own, but each of its children gets
     * one.
     */
    private void setCardView(List<CardItem> smallCardModelList) {
        for (CardItem model : smallCardModelList) {
            if (model.getTitle().equals("big"))
                setBigCardView(model);
            else {
                for (NestedCardItem nestedCardItem : model.children)
                    setSmallCardView(nestedCardItem);
            }
        }

    }

    /**
     * Saves the descriptions in the order the sort dialog returned, replacing the whole saved
     * order.
     */
    private void setOrderCardToPreference(List<CardItem> smallCardModelList) {
        pref = AppPreferences.getInstance(context);
        List<String> sortedList = new ArrayList<>();
        for (CardItem model : smallCardModelList) {
            sortedList.add(model.description);
        }
        pref.setCardOrder(sortedList);

    }

    /**
     * The chosen view is stored in cardView, where addCard later picks it up.
     */
    private void setSmallCardView(NestedCardItem nestedCardItem) {
        // Online cards always get a fresh DefaultCard. Offline cards with a known description
        // reuse one static instance, rebuilt when the reference is missing or its object was
        // collected. Unknown descriptions get a fresh DefaultCard.
        if (nestedCardItem.title.equals(ONLINE_CARD_TYPE)) {
            BaseSmallCard.SmallCardViewHolder viewHolder = new DefaultCard(context, nestedCardItem, baseCardContainer).viewHolder;
            View view = viewHolder.itemView;
            ImageView img = viewHolder.image_iv;
            nestedCardItem.cardView = view;
        } else {
            switch (nestedCardItem.description) {
                case "NamazGhazaCard":
                    if (NamazGhazaCard.instance == null || NamazGhazaCard.instance.get() == null) {
                        NamazGhazaCard.instance = new WeakReference<>(new NamazGhazaCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = NamazGhazaCard.instance.get().viewHolder.itemView;
                    break;
                case "LorsaNo":
                    // Unlike the other cached cards, a reused LorsaNo instance is handed the new
                    // item; the others keep the item they were built with.
                    if (LorsaNoCard.instance == null || LorsaNoCard.instance.get() == null) {
                        LorsaNoCard.instance = new WeakReference<>(new LorsaNoCard(context, nestedCardItem, baseCardContainer));
                    } else
                        LorsaNoCard.instance.get().cardItem = nestedCardItem;

                    nestedCardItem.cardView = LorsaNoCard.instance.get().viewHolder.itemView;

                    break;
                case "RakatShomarActivity":

                    if (RakatShomarCard.instance == null || RakatShomarCard.instance.get() == null) {
                        RakatShomarCard.instance = new WeakReference<>(new RakatShomarCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = RakatShomarCard.instance.get().viewHolder.itemView;
                    break;
                case "ZkerShomar":
                    if (ZkerShomarCard.instance == null || ZkerShomarCard.instance.get() == null) {
                        ZkerShomarCard.instance = new WeakReference<>(new ZkerShomarCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = ZkerShomarCard.instance.get().viewHolder.itemView;
                    break;
                case "NoteCard":
                    if (NoteCard.instance == null || NoteCard.instance.get() == null) {
                        NoteCard.instance = new WeakReference<>(new NoteCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = NoteCard.instance.get().viewHolder.itemView;
                    break;
                case "ShowRemind":
                    if (RemindCard.instance == null || RemindCard.instance.get() == null) {
                        RemindCard.instance = new WeakReference<>(new RemindCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = RemindCard.instance.get().viewHolder.itemView;
                    break;
                case "Charge":
                    if (ChargeCard.instance == null || ChargeCard.instance.get() == null) {
                        ChargeCard.instance = new WeakReference<>(new ChargeCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = ChargeCard.instance.get().viewHolder.itemView;

                    break;
                case "InternetPack":
                    if (InternetPackCard.instance == null || InternetPackCard.instance.get() == null) {
                        InternetPackCard.instance = new WeakReference<>(new InternetPackCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = InternetPackCard.instance.get().viewHolder.itemView;

                    break;
                case "Bill":
                    if (BillCard.instance == null || BillCard.instance.get() == null) {
                        BillCard.instance = new WeakReference<>(new BillCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = BillCard.instance.get().viewHolder.itemView;

                    break;
                case "Qibla":
                    if (QiblaCard.instance == null || QiblaCard.instance.get() == null) {
                        QiblaCard.instance = new WeakReference<>(new QiblaCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = QiblaCard.instance.get().viewHolder.itemView;
                    break;
                case "Charity":
                    if (CharityCard.instance == null || CharityCard.instance.get() == null) {
                        CharityCard.instance = new WeakReference<>(new CharityCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = CharityCard.instance.get().viewHolder.itemView;

                    break;
                case "Weather":
                    if (WeatherCard.instance == null || WeatherCard.instance.get() == null) {
                        WeatherCard.instance = new WeakReference<>(new WeatherCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = WeatherCard.instance.get().viewHolder.itemView;

                    break;
                case "NearEvent":
                    if (NearEventCard.instance == null || NearEventCard.instance.get() == null) {
                        NearEventCard.instance = new WeakReference<>(new NearEventCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = NearEventCard.instance.get().viewHolder.itemView;

                    break;
                case "KhatmQuran":
                    if (KhatmQuranCard.instance == null || KhatmQuranCard.instance.get() == null) {
                        KhatmQuranCard.instance = new WeakReference<>(new KhatmQuranCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = KhatmQuranCard.instance.get().viewHolder.itemView;
                    break;

                case "VideoGanjne":
                    if (VideoGanjneCard.instance == null || VideoGanjneCard.instance.get() == null) {
                        VideoGanjneCard.instance = new WeakReference<>(new VideoGanjneCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = VideoGanjneCard.instance.get().viewHolder.itemView;
                    break;
                case "ServiceGanjine":
                    if (ServiceGanjineCard.instance == null || ServiceGanjineCard.instance.get() == null) {
                        ServiceGanjineCard.instance = new WeakReference<>(new ServiceGanjineCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = ServiceGanjineCard.instance.get().viewHolder.itemView;
                    break;
                case "ADD_CARD":

                    // The placeholder's view is read from view rather than from a view holder.
                    if (AddCardItem.instance == null || AddCardItem.instance.get() == null) {
                        AddCardItem.instance = new WeakReference<>(new AddCardItem(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = AddCardItem.instance.get().view;
                    break;
                case "ConvertDate":
                    if (ConvertDateCard.instance == null || ConvertDateCard.instance.get() == null) {
                        ConvertDateCard.instance = new WeakReference<>(new ConvertDateCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = ConvertDateCard.instance.get().viewHolder.itemView;
                    break;
                case "ShiftWork":
                    if (ShiftWorkCard.instance == null || ShiftWorkCard.instance.get() == null) {
                        ShiftWorkCard.instance = new WeakReference<>(new ShiftWorkCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = ShiftWorkCard.instance.get().viewHolder.itemView;
                    break;

                case "LiveVideoGanjine":
                    if (LiveVideoGanjineCard.instance == null || LiveVideoGanjineCard.instance.get() == null) {
                        LiveVideoGanjineCard.instance = new WeakReference<>(new LiveVideoGanjineCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = LiveVideoGanjineCard.instance.get().viewHolder.itemView;
                    break;
                case "TVProgramGanjine":
                    if (TVProgramGanjineCard.instance == null || TVProgramGanjineCard.instance.get() == null) {
                        TVProgramGanjineCard.instance = new WeakReference<>(new TVProgramGanjineCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = TVProgramGanjineCard.instance.get().viewHolder.itemView;
                    break;
                case "Fly":
                    if (FlyCard.instance == null || FlyCard.instance.get() == null) {
                        FlyCard.instance = new WeakReference<>(new FlyCard(context, nestedCardItem, baseCardContainer));
                    }

                    nestedCardItem.cardView = FlyCard.instance.get().viewHolder.itemView;
                    break;
                default:
                    BaseSmallCard.SmallCardViewHolder viewHolder = new DefaultCard(context, nestedCardItem, baseCardContainer).viewHolder;
                    View view = viewHolder.itemView;
                    ImageView img = viewHolder.image_iv;
                    nestedCardItem.cardView = view;

                    break;
            }
        }

    }

    /**
     * Fills three arrays in step: the titles shown to the user, the card names kept in
     * nameCardArray, and the icon names. An empty list leaves all three empty.
     */
    private void showAddDialog(List<TourConfig> cardModelList) {
        currDialogType = DIALOG_TYPE_ADD;
        String[] cardNames = new String[cardModelList.size()];
        nameCardArray = new String[cardModelList.size()];
        String[] iconNames = new String[cardModelList.size()];
        for (int i = 0; i < cardModelList.size(); i++) {
            cardNames[i] = cardModelList.get(i).getTitle();
            nameCardArray[i] = cardModelList.get(i).getName();
            iconNames[i] = cardModelList.get(i).getIcon();
        }

        // Only one add dialog stays open; showing a new one dismisses the previous one.
        if (showAddCardDialog != null)
            showAddCardDialog.dismissDialog();
        showAddCardDialog = new AddCardDialog(context);
        showAddCardDialog.cardNames = nameCardArray;
        showAddCardDialog.iconNames = iconNames;
        showAddCardDialog.configure(this, cardNames, 7);

        String title = context.getString(R.string.shourt_cut);
        showAddCardDialog.titleText = title;

        showAddCardDialog.show2();
    }

    /**
     * Confirm leads to behaviorDialogConfirmPressed, which removes currCardLongPressed; cancel
     * does nothing.
     */
    private void showConfirmRemoveDialog() {
        BehaviorDialog behaviorDialog = new BehaviorDialog(context);
        behaviorDialog.resultListener = this;
        behaviorDialog.buttonMode = 0;
        behaviorDialog.setMessage(context.getString(R.string.remove_card), context.getString(R.string.remove_card_warning));
        behaviorDialog.show2();
    }

    /**
     * Marks the option list as the pending dialog so selectOptionConfirmPressed reads the index as
     * a menu action.
     */
    private void showOptionDialog() {
        currDialogType = DIALOG_TYPE_OPTION;
        String[] shortcutList = context.getResources().getStringArray(R.array.contextMenu_shortcuts);
        shortcutList = addGoToAdhanReport(shortcutList);
        ListConfirmDialog listConfirmDialog = new ListConfirmDialog(context);
        listConfirmDialog.configure(this, shortcutList, 0);
        listConfirmDialog.titleText = context.getString(R.string.ToolsTitrCategory);
        listConfirmDialog.show2();

    }

    /**
     * Builds one flat list for the sort dialog: big cards, and small cards in page order.
     */
    private void showSortDialog() {
        AnalyticsLogger.logEvent("Calendar", "ChangeSortCard", (String) null);
        List<CardItem> updatedCardList = new ArrayList<>();
        for (CardItem cardItem : finalList) {
            if (cardItem.getTitle().equals("big")) {
                updatedCardList.add(cardItem);
                continue;
            }
            // The reverse works in place on finalList's rows, so it is undone once the items are
            // taken. From [right, left], index 1 is then the right card and index 0 the left, so
            // the sort list keeps the page order. ADD_CARD is left out so it cannot be reordered.
            Collections.reverse(cardItem.children);
            if (cardItem.children.size() > 1 && cardItem.children.get(1) != null && !cardItem.children.get(1).description.equals("ADD_CARD")) {
                updatedCardList.add(cardItem.children.get(1));
            }
            if (cardItem.children.get(0) != null && !cardItem.children.get(0).description.equals("ADD_CARD")) {
                updatedCardList.add(cardItem.children.get(0));
            }
            Collections.reverse(cardItem.children);
        }
        // The dialog answers through onConfirmSortDialogClicked or onBackSortDialogClicked.
        final SortDialog sortDialog = new SortDialog(context, this);
        sortDialog.title = context.getString(R.string.change_cat);
        sortDialog.items = updatedCardList;
        // An item named "ADD_CARD" is moved to selectedItem and dropped from the sortable items.
        for (int i = 0; i < sortDialog.items.size(); i++) {
            CardItem item = sortDialog.items.get(i);
            if (item.description.equals("ADD_CARD")) {
                sortDialog.selectedItem = sortDialog.items.get(i);
                sortDialog.items.remove(i);
            }
        }
        sortDialog.show2();
    }

    /**
     * Posts an "update" event keyed by each card's description; row holders get none, only their
     * children do.
     */
    private void updateCard(List<CardItem> smallCardModelList) {
        for (CardItem model : smallCardModelList) {
            if (model.getTitle().equals("big"))
                emitAction(model.description, "update");
            else {
                for (NestedCardItem nestedCardItem : model.children) {
                    emitAction(nestedCardItem.description, "update");
                }
            }
        }

    }

    /**
     * Only online cards have their click count raised; the row is found by cardName.
     */
    private void updateCountClicksOfOnlineCard(CardItem cardItem) {

        if (cardItem.title.equals("online")) {
            CardDatabase cardDatabase = CardDatabase.getInstance(context);
            cardDatabase.getDatabase().execSQL("Update card SET clickCount = clickCount + 1  WHERE cardName = ?",
                    new Object[]{cardItem.description});

        }
    }

    /**
     * Must be called before any rebuild: setupView finds baseCardContainer, which every later
     * rebuild clears and fills.
     */
    public void init() {
        setupView();
        initCard();
    }

    /**
     * The new order replaces the saved one, the manager hears that the main cards changed, and the
     * grid is rebuilt in that order. ADD_CARD is not in the returned list, so prepareListCard adds
     * the placeholder again at the end when needed.
     */
    @Override
    public void onConfirmSortDialogClicked(List<CardItem> updatedCardList) {
        setOrderCardToPreference(updatedCardList);
        emitAction("updateManager", "changeMainCard");
        initCard();

    }

    /**
     * Posts "destroy_view" with an empty name, then disposes the subscription so task events stop
     * reaching this instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        emitAction("", "destroy_view");
        disposeObserver();
    }

    /**
     * The index is a card position while the add dialog is pending and a menu action while the
     * option list is pending.
     */
    @Override
    public void selectOptionConfirmPressed(int which) {

        if (currDialogType == DIALOG_TYPE_ADD) {
            manageAddCard(which);

        } else if (currDialogType == DIALOG_TYPE_OPTION) {

            // 0 opens sorting, 1 creates a shortcut for the card, 2 asks to remove it, and 3 opens
            // settings only for oghatCard, the card whose menu got the extra entry.
            switch (which) {
                case 0:
                    showSortDialog();
                    break;
                case 1:
                    new ShortcutCreator(context).createShortcut(currCardLongPressed);
                    break;
                case 2:
                    showConfirmRemoveDialog();
                    break;
                case 3:
                    if (currCardLongPressed.description.equalsIgnoreCase("oghatCard")) {
                        Intent intent = new Intent(context, SettingActivity.class);
                        intent.setData(Uri.parse("badesaba://setting?tab=12"));
                        context.startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean checked) {
    }

    /**
     * confirmType is not read, so any confirm removes the card.
     */
    @Override
    public void behaviorDialogConfirmPressed(int confirmType) {
        manageRemoveCard(currCardLongPressed);
    }


    @Override
    public void onBackSortDialogClicked() {
    }

    public void onBackParentPressed() {
    }

    /**
     * Rebuilds the grid each time the host resumes, so database and order changes made elsewhere
     * show up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        initCard();
    }

    /**
     * Posts a BusEvent carrying a card or manager name and an action such as "update", "remove" or
     * "changeMainCard".
     */
    private void emitAction(String itemName, String action) {
        EventBus.getInstance().post(new BusEvent<>(itemName, action));
    }

    /**
     * Time zone type from preferences, used as a substring filter on the gmt column.
     */
    private String getGmt() {
        return AppPreferences.getInstance(context).getGmtType();
    }

    /**
     * Current language code, taken from AppSettings.languageCodes at AppSettings.languageIndex.
     */
    private String getLanguage() {
        return AppSettings.languageCodes[AppSettings.languageIndex];
    }

    /**
     * Locale key passed to getMainPageCards and isVisibleFor.
     */
    private String getLocale() {
        return AppPreferences.getInstance(context).getIpLocaleKey();
    }

    private void removeAllView(ViewGroup baseCardContainer) {
        baseCardContainer.removeAllViews();
    }

    /**
     * Looks up the container by id inside the view given to the constructor.
     */
    private void setupView() {
        baseCardContainer = currView.findViewById(R.id.base_card_container);
    }
}
