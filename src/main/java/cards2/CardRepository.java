/*
 * Fetches the card list from the server, merges it with the cards in the local database and their
 * saved order, rewrites the card table and tells a listener the outcome. refreshCards records the
 * screen, opens the database, creates the filter and subscribes an ApiObserver tagged
 * "updateCards" with this object as callback, so the reply comes back on the main thread through
 * onSuccess or onError. onSuccess uses screen, database and cardFilter, which only refreshCards
 * sets, so refreshCards has to run first. A nonzero savedCount is saved as the card version after
 * a usable reply or a 404.
 */
package cards2;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.media.PreferenceAndTextHelpers;

import androidx.room.DeleteCachedIconTask;

import app.cache.ImageCache;

import com.MyApplication;
import com.prilavel.badesaba.play.R;
import com.prilavel.general.network.retrofit.APIInterface;

import app.calendar.config.AppSettings;

import app.cards.CardDatabase;


import app.header.AppHeader;

import home.cards.CardItem;

import app.config2.UrlKey;

import app.tour.TourConfig;
import app.tour.TourData;

import network.ApiObserver;
import network.ResponseCallback;

import app.prayer2.PrayerTimeCalculator;

import app.prefs.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.util.CustomTabsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CardRepository implements ResponseCallback {

    /**
     * Used for the database, preferences, network check and the push message string.
     */
    public final Context context;
    /**
     * May stay null; every call site checks it before calling.
     */
    public CardUpdateListener listener;
    /**
     * Compared exactly with "splash" when requesting, and case-insensitively with "wizard" and
     * "main" when handling the reply.
     */
    public String screen;
    public CardDatabase database;
    /**
     * Turns the server TourData list into TourConfig entries; recreated on each refresh with a
     * null helper.
     */
    public PrayerTimeCalculator cardFilter;
    /**
     * Saved as the card version on a 404 or on a non-empty successful reply; zero means the save
     * is skipped. This class never assigns it.
     */
    public int savedCount;

    public CardRepository(Context context) {
        this.context = context;
    }

    /**
     * onFinishUpdateCards gets a non-empty message only when the server list has names not stored
     * locally; a success reply whose status is not 200 reaches neither method.
     */
    public interface CardUpdateListener {
        void onFinishUpdateCards(String pushString);

        void onErrorUpdateCards();
    }

    /**
     * Keeps list order and duplicates, so the result lines up index by index with the input.
     */
    public final List<String> toNames(List<TourConfig> inputList) {

        List<String> nameList = new ArrayList<>();
        for (TourConfig card : inputList) {
            nameList.add(card.getName());
        }

        return nameList;
    }

    public final void refreshCards(String screen) {
        this.screen = screen;

        database = CardDatabase.getInstance(context);
        cardFilter = new PrayerTimeCalculator((PreferenceAndTextHelpers) null);

        // When offline, no request is made and only the error callback fires.
        if (CustomTabsHelper.isNetworkAvailable(context)) {
            // Only the splash path passes the stored read timeout, in milliseconds, along
            // with the request.
            if ("splash".equals(this.screen)) {
                APIInterface apiInterface = AppHeader.getInstance(UrlKey.CARDS_URL_KEY.key).create(APIInterface.class);

                Observable observable = apiInterface.getCardList();

                // Example: a stored value of 15000 makes the request end with a timeout error to
                // the observer if no list arrives within 15 seconds; the timer runs on the
                // computation scheduler.
                long timeout = AppPreferences.getInstance(MyApplication.getAppContext()).getReadTimeout();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(observable);
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "timeUnit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                observable.timeout(timeout, unit, scheduler).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver(this, null, "updateCards"));

            } else {
                APIInterface apiInterface = AppHeader.getInstance(UrlKey.CARDS_URL_KEY.key).create(APIInterface.class);
                Observable observable = apiInterface.getCardList();
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver(this, null, "updateCards"));
            }
        } else {
            if (listener != null)
                listener.onErrorUpdateCards();
        }
    }

    /**
     * Clears the tour flag unless the screen is "main" and both title and tour description are
     * non-empty; it never sets the flag to true. Example: on "wizard" every card passed here
     * leaves the tour; on "main" a card with an empty description does too. screen must be
     * non-null.
     */
    public final void hideIfIncomplete(TourConfig cart) {
        boolean flag = !screen.equalsIgnoreCase("main") ||
                ((cart.getTitle() == null || cart.getTitle().isEmpty()) ||
                        (cart.getTourDescription() == null || cart.getTourDescription().isEmpty()));

        if (flag) {
            cart.setInTour(false);
        }
    }

    @Override
    public final void onError(List response, int statusCode, String tag) {
        // A 404 still records savedCount as the card version before reporting the error.
        if (statusCode == 404) {
            if (savedCount != 0)
                AppPreferences.getInstance(context).setCardVersion(savedCount);
        }
        if (listener != null)
            listener.onErrorUpdateCards();
    }

    @Override
    public final void onSuccess(Object response, int statusCode, String tag) {
        // Any other status or tag is ignored without calling the listener.
        if (statusCode == 200)
            if (tag.equals("updateCards")) {
                List<TourConfig> savedList;
                boolean hasNewCards;
                List<TourData> cards = (List<TourData>) response;
                // A null or empty list counts as a failure and goes to the error callback.
                if (cards != null && !cards.isEmpty()) {
                    if (savedCount != 0)
                        AppPreferences.getInstance(context).setCardVersion(savedCount);

                    // The wizard keeps the filtered server list as it is: no merge with stored
                    // cards and never a new-card message.
                    if (screen.equalsIgnoreCase("wizard")) {
                        savedList = cardFilter.buildAlarmEntries(cards);
                        hasNewCards = false;
                    } else {
                        // storedLocal starts with database cards in the saved name order; a name
                        // listed twice, or matching several cards, adds each match again.
                        ArrayList<TourConfig> storedLocal = new ArrayList<>();
                        List<String> storedOrder = AppPreferences.getInstance(context).getCardOrder();
                        ArrayList<TourConfig> local = database.getAllCards();

                        for (String orderName : storedOrder) {
                            for (TourConfig card : local) {
                                if (orderName.equals(card.getName())) {
                                    storedLocal.add(card);
                                }
                            }
                        }
                        ArrayList<TourConfig> newCards = new ArrayList<>();
                        // Database cards absent from the saved order are appended in database
                        // order; removeAll finds the placed ones because storedLocal holds the
                        // same objects as local, the clone being shallow.
                        ArrayList<TourConfig> newlyOrder = (ArrayList<TourConfig>) local.clone();
                        newlyOrder.removeAll(storedLocal);

                        storedLocal.addAll(newlyOrder);

                        // New names are server names with no stored counterpart, compared
                        // case-sensitively. Example: server [A, B, C] and stored [A, B] give [C],
                        // so hasNewCards is true.
                        List<String> newCardsNames = toNames(cardFilter.buildAlarmEntries(cards));

                        List<String> storedCardNames = toNames(storedLocal);

                        List<String> newNames = new ArrayList<>(newCardsNames);
                        List<String> commonNames = new ArrayList<>(newCardsNames);
                        commonNames.retainAll(storedCardNames);
                        newNames.removeAll(commonNames);
                        List<String> resultNames = new ArrayList<>(newNames);

                        hasNewCards = !resultNames.isEmpty();

                        // filterCards is the server list that is edited below and written to the
                        // database.
                        List<TourConfig> filterCards = cardFilter.buildAlarmEntries(cards);

                        List<String> filteredCardNames = toNames(filterCards);
                        storedCardNames = toNames(storedLocal);

                        // Expired names are stored names the server no longer sends. Example:
                        // stored [A, B, D] and server [A, B, C] give [D].
                        List<String> expiredNames = new ArrayList<>(storedCardNames);
                        List<String> common = new ArrayList<>(filteredCardNames);
                        common.retainAll(storedCardNames);
                        expiredNames.removeAll(common);
                        List<String> expiredCards = new ArrayList<>(expiredNames);

                        ArrayList<String> tempNames = new ArrayList<>();
                        boolean insert = false;
                        // For each stored card only its first case-insensitive match in the server
                        // list is checked. When the server's lastForceOrderChange is newer and
                        // forceOrder is set, the server card takes the stored sort order and its
                        // name is queued for removal, so the next loop re-adds it as a new card.
                        // Example: stored 5, server 7 with forceOrder replaces it; server 7
                        // without forceOrder keeps the stored card.
                        for (TourConfig cart : storedLocal) {

                            for (TourConfig c : filterCards) {

                                if (c.getName().equalsIgnoreCase(cart.getName())) {
                                    long oldVersion = cart.getLastForceOrderChange();
                                    long newVersion = c.getLastForceOrderChange();
                                    insert = (newVersion > oldVersion && c.getForceOrder());

                                    if (insert) {
                                        hideIfIncomplete(c);
                                        c.sortOrder = cart.sortOrder;
                                        tempNames.add(c.getName());
                                    }

                                    break;
                                }
                            }

                        }
                        expiredCards.addAll(tempNames);
                        if (!expiredCards.isEmpty()) {
                            // Removal is case-insensitive and drops every stored card with that
                            // name.
                            for (String name : expiredCards) {
                                Iterator<TourConfig> iter = storedLocal.iterator();
                                while (iter.hasNext()) {
                                    TourConfig c = iter.next();
                                    if (c.getName().equalsIgnoreCase(name)) {
                                        iter.remove();
                                    }
                                }
                            }
                        }
                        // A server card is added as a copy unless some stored card has the same
                        // name, compared case-sensitively, and equal languages; stopping at the
                        // first match keeps add false, and with no stored cards every server card
                        // is added.
                        for (TourConfig cart : filterCards) {
                            boolean add = true;
                            TourConfig card = new TourConfig(cart);

                            for (TourConfig crd : storedLocal) {

                                add = !(cart.getName().equals(crd.getName()) && cart.getLanguages().equals(crd.getLanguages()));

                                if (add) {
                                    card = new TourConfig(cart);
                                } else {
                                    break;
                                }
                            }

                            if (add) {
                                newCards.add(card);
                            }

                        }

                        // Incomplete in-tour cards are taken out of the tour before insertion.
                        if (!newCards.isEmpty()) {
                            for (TourConfig cart : newCards) {
                                if (cart.isInTour()) {
                                    hideIfIncomplete(cart);
                                }

                            }

                            // New cards go in front of the first "small" stored card, or at the
                            // front of the list when none is small. Example: styles [big, big,
                            // small] give index 2.
                            int insertIndex = 0;
                            for (int i = 0; i < storedLocal.size(); i++) {
                                if (storedLocal.get(i).getStyle().equalsIgnoreCase("small")) {
                                    insertIndex = i;
                                    break;
                                }
                            }
                            storedLocal.addAll(insertIndex, newCards);
                        }

                        // For each server icon given as an http address, a background thread runs
                        // DeleteCachedIconTask with the card name and the file name after the last
                        // '/'. Example: .../icons/a.png gives a.png.
                        for (TourConfig cart : filterCards) {
                            if (cart.getIcon().contains("http")) {

                                String fileName = cart.getIcon().substring(cart.getIcon().lastIndexOf("/") + 1);
                                ImageCache unit = new ImageCache(context);
                                new Thread(new DeleteCachedIconTask(unit, cart.getName(), fileName, 3)).start();
                            }
                        }

                        // A stored small card with the same name, compared case-insensitively, and
                        // equal languages is replaced by the server card, which first takes over
                        // the stored main-page, new, tour and sort-order values so these choices
                        // survive. Big stored cards keep their stored data here.
                        if (!filterCards.isEmpty()) {
                            for (TourConfig cart : filterCards) {
                                for (int i = 0; i < storedLocal.size(); i++)
                                    if (cart.getName().equalsIgnoreCase(storedLocal.get(i).getName())) {
                                        if (storedLocal.get(i).getStyle().equalsIgnoreCase("small") &&
                                                cart.getLanguages().equals(storedLocal.get(i).getLanguages())) {
                                            boolean currentIsInMainPage = storedLocal.get(i).isInMainPage();
                                            boolean currentIsNew = storedLocal.get(i).isNew();
                                            boolean currentIsInTour = storedLocal.get(i).isInTour();
                                            int currentIsInSortOrder = storedLocal.get(i).sortOrder;
                                            cart.setInMainPage(currentIsInMainPage);
                                            cart.setIsNew(currentIsNew);
                                            cart.setInTour(currentIsInTour);
                                            cart.sortOrder = currentIsInSortOrder;

                                            storedLocal.set(i, cart);
                                        }
                                    }
                            }
                        }
                        savedList = storedLocal;
                    }

                    // Big style is kept only for names in CardItem.cardTypes; any other big card
                    // becomes small, on the wizard path too.
                    List<String> cardTypeList = Arrays.asList(CardItem.cardTypes);
                    for (TourConfig tourConfig : savedList) {
                        if (tourConfig.getStyle().equalsIgnoreCase("big"))
                            if (!cardTypeList.contains(tourConfig.getName())) {
                                tourConfig.setStyle("small");
                            }
                    }

                    // The table is emptied before inserting, so it holds exactly savedList
                    // afterwards.
                    String clearTableCard = "delete from " + "card";

                    database.getDatabase().execSQL(clearTableCard);

                    database.insertCards(savedList);

                    // Rows with isInMainPage -1 get isInTour -1 as well.
                    String inTourQuery = "UPDATE " + "card SET isInTour = -1 where isInMainPage = -1";
                    database.getDatabase().execSQL(inTourQuery);

                    // Main-page cards are read back for the current language and gmt type; rows
                    // whose lng or gmt is '[]' or the text 'null' match any value. lng is bound
                    // without wildcards, so its LIKE must match the whole column
                    // (case-insensitively for ASCII), while gmt is wrapped in % and matches
                    // anywhere in the column.
                    String lng = AppSettings.languageCodes[AppSettings.languageIndex];

                    String gmt = AppPreferences.getInstance(context).getGmtType();
                    List<TourConfig> tmpConfigs = new ArrayList<>();

                    String selectQuery = "Select * from " + "card" + " where " + "isInMainPage" + " = " + 1 + " and (" +
                            "lng" + " like ? OR " + "lng" + " = '[]' OR " + "lng" + " is 'null' )  and (" + "gmt" + " like ? OR "
                            + "gmt" + " = '[]' OR " + "gmt" + " is 'null' ) ";

                    Cursor cursor = database.getDatabase().rawQuery(selectQuery,
                            new String[]{String.valueOf(lng), "%" + gmt + "%"});
                    TourConfig card;
                    cursor.moveToFirst();
                    // Reads exactly getCount rows, starting from the first.
                    for (int i = 0; i < cursor.getCount(); i++) {
                        card = database.readCard(cursor);
                        tmpConfigs.add(card);
                        cursor.moveToNext();
                    }
                    cursor.close();
                    List<String> mainPageOrder = toNames(tmpConfigs);
                    // These names become the saved order read at the start of the next merge.
                    AppPreferences.getInstance(context).setCardOrder(mainPageOrder);
                    if (listener != null) {
                        // An empty message means no new card names arrived.
                        String pushMsg = hasNewCards ? context.getString(R.string.add_new_cart_msg) : "";
                        listener.onFinishUpdateCards(pushMsg);
                    }

                } else {
                    if (listener != null) {
                        listener.onErrorUpdateCards();
                    }
                }
            }
    }
}
