/*
 * Builds the fixed list of offline home-screen cards as TourConfig objects, serves date lookups
 * from one of two calendar-manager singletons, and assembles a PackService on request. The three
 * public Object fields hold different types depending on which constructor ran, so each method
 * works only on an instance built the matching way: buildCardList and the setDynamicProvider
 * methods need the value-4 constructor, get() needs the raw three-argument one, and the calendar
 * methods need only a Context in context. The static ManageCalendarInfoBase.moodCalender is read
 * on every calendar call and chooses the manager: zero uses app.calendar.CalendarManager, any
 * other value uses the app.calendar4 one. Each calendar call writes the fetched singleton back
 * into cardHelper or cards.
 */
package app.calendar.cards;

import app.calendar.config.AppSettings;
import app.calendar.config.ServiceProvider;
import app.calendar.date.StructDate;
import app.calendar.store.LunarStore;
import app.calendar4.WeekCalendar;
import app.tour.LocalizedTitle;
import app.tour.TourConfig;
import calendar.CalendarManager;
import config.ConfigBuilder;
import config.ConfigHolder;
import config.DefaultConfig;
import network.ResponseCallback;
import source.CardSource;

import android.content.Context;

import com.google.android.play.core.appupdate.AppContextHolder;
import com.google.android.play.core.assetpacks.AppContextProvider;
import com.google.android.play.core.assetpacks.PackTaskStore;
import com.google.android.play.core.assetpacks.PackService;
import com.google.android.play.core.assetpacks.PackErrorFactory;
import com.google.android.play.core.assetpacks.AppHelpers;
import com.prilavel.badesaba.play.R;
import com.prilavel.calendar.view.ManageCalendarInfoBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Serves as a ServiceProvider through get() and as a ResponseCallback whose two handlers leave the
 * instance unchanged. Nothing in this class synchronises access to the three public fields, and
 * the calendar methods overwrite them.
 */
public final class CalendarCardBuilder implements ServiceProvider, ResponseCallback {

    /**
     * Holds one of several types depending on the constructor. It is a list of created items, the
     * ConfigHolder, an ArrayList of TourConfig, or an AppContextProvider. Week-mode calendar calls
     * replace it with the app.calendar4 manager.
     */
    public Object cards;
    /**
     * Depending on the constructor it holds a list of provided values, a ConfigBuilder, an
     * AppContextHolder or a ServiceProvider. Zero-mode calendar calls replace it with the
     * CalendarManager singleton.
     */
    public Object cardHelper;
    /**
     * Depending on the constructor it holds the source list itself, DefaultConfig.DEFAULT, an
     * Android Context or a ServiceProvider. The calendar methods and the single-language cards
     * cast it to Context.
     */
    public Object context;


    /**
     * Every element must be a CardSource, or the loop throws ClassCastException. The two new lists
     * are presized to the input size. The input list reference itself, not a copy, ends up in
     * context. An empty input gives two empty lists.
     */
    public CalendarCardBuilder(List cards) {
        this.context = cards;
        this.cards = new ArrayList<>(cards.size());
        this.cardHelper = new ArrayList<>(cards.size());

        // Index i of cards and index i of cardHelper come from the same CardSource. For each
        // source, create() runs before provide(), so any side effects alternate source by source
        // rather than running all creates first.
        for (int i = 0; i < cards.size(); i++) {
            ((List) this.cards).add(((CardSource) cards.get(i)).item.create());
            ((List) this.cardHelper).add(((CardSource) cards.get(i)).provider.provide());
        }
    }

    /**
     * Keeps the holder in cards and pairs it with the shared DefaultConfig.DEFAULT and a fresh
     * ConfigBuilder. None of these is a Context, so the calendar and card methods cannot be used
     * on this instance.
     */
    public CalendarCardBuilder(ConfigHolder holder) {
        this.cards = holder;
        this.context = DefaultConfig.DEFAULT;
        this.cardHelper = new ConfigBuilder();
    }

    /**
     * Only value 4 prepares the instance for buildCardList, with an empty card list and an
     * AppContextHolder built from the context. Any other value sets only context and leaves cards
     * and cardHelper null. That is enough for the calendar methods, but buildCardList then throws
     * on its first cast or append.
     */
    public CalendarCardBuilder(Context context, int value) {
        switch (value) {
            case 4:
                // The list is typed for TourConfig, but it is kept in an Object field. Every
                // append in buildCardList goes through a raw List cast.
                this.cards = new ArrayList<TourConfig>();
                this.context = context;
                this.cardHelper = new AppContextHolder(context);
                break;

            default:
                this.context = context;
                break;
        }

    }

    /**
     * Raw form used by get(), which builds a PackService and expects an AppContextProvider in
     * cards and ServiceProvider instances in cardHelper and context.
     */
    public CalendarCardBuilder(Object cards, Object cardHelper, Object context) {
        this.cards = cards;
        this.cardHelper = cardHelper;
        this.context = context;
    }


    /**
     * Zero mode passes only month, day and offset, so date.year does not reach either zero-mode
     * call. Week mode passes the whole StructDate to getDayInfo. The result is whatever the chosen
     * manager returns.
     */
    public final StructDate shiftDate(StructDate date, int offset) {
        // The flag is static and is re-read on every call. Changing it between calls switches
        // managers at the next call, and the field the next call overwrites changes with it.
        if (ManageCalendarInfoBase.moodCalender == 0) {

            // Each calendar method stores the manager singleton into cardHelper (here) or cards
            // (other branch), replacing what the constructor put there. On an instance built for
            // buildCardList this overwrites the AppContextHolder or the card list, so keep
            // calendar calls and card building on separate instances.
            this.cardHelper = CalendarManager.getInstance((Context) this.context);

            // calendarType 1 routes to the month manager's calendar. Any other value, including
            // zero or a negative one, routes to the presenter's model.
            if (AppSettings.calendarType == 1) {
                return ((CalendarManager) this.cardHelper).monthManager.calendar.computeDate(date.month, date.day, offset);
            } else {
                return ((CalendarManager) this.cardHelper).presenter.model.convertDate(date.month, date.day, offset);
            }
        } else {

            // In week mode the singleton goes into cards instead of cardHelper. On a card-building
            // instance this replaces the card list.
            this.cards = app.calendar4.CalendarManager.getInstance((Context) this.context);
            return ((app.calendar4.CalendarManager) this.cards).calendarModel.getDayInfo(date, offset);
        }
    }

    /**
     * Zero mode delegates the index straight to CalendarManager.getDate. Week mode maps indices 0,
     * 1 and 2 itself, as handled below.
     */
    public final StructDate getMonthDate(int index) {
        if (ManageCalendarInfoBase.moodCalender == 0) {

            this.cardHelper = CalendarManager.getInstance((Context) this.context);
            return ((CalendarManager) this.cardHelper).getDate(index);
        } else {

            this.cards = app.calendar4.CalendarManager.getInstance((Context) this.context);

            // A fresh StructDate is filled field by field, so for indices 0 and 1 the caller never
            // holds the model's own today or startDate object. Any index other than 0, 1 or 2
            // returns this fresh object with its default field values.
            StructDate date = new StructDate();
            switch (index) {
                case 0:
                    date.year = ((app.calendar4.CalendarManager) this.cards).calendarModel.today.year;
                    date.month = ((app.calendar4.CalendarManager) this.cards).calendarModel.today.month;
                    date.day = ((app.calendar4.CalendarManager) this.cards).calendarModel.today.day;

                    break;
                case 1:

                    date.year = ((app.calendar4.CalendarManager) this.cards).calendarModel.startDate.year;
                    date.month = ((app.calendar4.CalendarManager) this.cards).calendarModel.startDate.month;
                    date.day = ((app.calendar4.CalendarManager) this.cards).calendarModel.startDate.day;
                    break;
                case 2:
                    // Index 2 discards the fresh object and returns getDayInfo applied to
                    // startDate with offset 2. Whether that result is shared with the model
                    // depends on getDayInfo.
                    date = ((app.calendar4.CalendarManager) this.cards).calendarModel.getDayInfo(((app.calendar4.CalendarManager) this.cards).calendarModel.startDate, 2);
                    break;
            }
            return date;
        }
    }

    /**
     * Zero mode turns the manager's last index into a weekday slot shifted by one, wrapping 6 back
     * to 0. Week mode returns the manager's selectedIndex without any mapping.
     */
    public final int getWeekdayOffset() {
        int selectedIndex = 0;

        if (ManageCalendarInfoBase.moodCalender == 0) {

            this.cardHelper = CalendarManager.getInstance((Context) this.context);

            if (AppSettings.calendarType == 1) {
                // Worked cases: endIndex 13 gives 13 % 7 = 6, which becomes 0. endIndex 9 gives 2,
                // which becomes 3. For a non-negative input this equals (x % 7 + 1) % 7.
                selectedIndex = ((CalendarManager) this.cardHelper).monthManager.endIndex % 7;

                if (selectedIndex == 6) {
                    selectedIndex = 0;
                } else {
                    selectedIndex = (selectedIndex + 1);
                }
            } else {
                // Applies the same wrap-and-shift rule to presenter.lastDay. lastDay 20 gives 20 %
                // 7 = 6, which becomes 0. lastDay 15 gives 1, which becomes 2.
                selectedIndex = ((CalendarManager) this.cardHelper).presenter.lastDay % 7;

                if (selectedIndex == 6) {
                    selectedIndex = 0;
                } else {
                    selectedIndex = (selectedIndex + 1);
                }
            }
        } else {

            this.cards = app.calendar4.CalendarManager.getInstance((Context) this.context);
            // This value is not reduced modulo 7 and not shifted, so the two modes can return
            // different ranges.
            selectedIndex = ((app.calendar4.CalendarManager) this.cards).selectedIndex;
        }
        return selectedIndex;
    }

    /**
     * Reads only context. It works on any instance whose context is a Context and leaves cards and
     * cardHelper alone. The array comes back exactly as LunarStore hands it over.
     */
    public final int[] getDayCodes() {
        return LunarStore.getInstance((Context) this.context).getLunarCurrDays();
    }

    /**
     * Zero mode is identical to getMonthDate's zero branch. Week mode asks the manager for the day
     * at position index relative to its current selectedIndex.
     */
    public final StructDate getRelativeDate(int index) {
        if (ManageCalendarInfoBase.moodCalender == 0) {
            this.cardHelper = CalendarManager.getInstance((Context) this.context);
            return ((CalendarManager) this.cardHelper).getDate(index);
        } else {

            this.cards = app.calendar4.CalendarManager.getInstance((Context) this.context);
            // selectedIndex is read from the same singleton just stored in cards, so a selection
            // made earlier through setSelectedDate affects this result.
            return ((app.calendar4.CalendarManager) this.cards).getDay(((app.calendar4.CalendarManager) this.cards).selectedIndex, index);
        }
    }

    /**
     * The zero branch hands the date to the manager unchanged. The week branch first passes the
     * date through the converter and moves back to the Friday that starts its week. It then
     * assigns julianDay and takes the solar week start from it, then builds the week as the
     * managers are built (buildWeek, buildPreviousWeek, loadWeek) and selects the date's weekday.
     */
    public final void setSelectedDate(StructDate date) {
        if (ManageCalendarInfoBase.moodCalender == 0) {
            this.cardHelper = CalendarManager.getInstance((Context) this.context);
            ((CalendarManager) this.cardHelper).setSelectedDate(date);

        } else {

            this.cards = app.calendar4.CalendarManager.getInstance((Context) this.context);
            // model is the live WeekCalendar inside the singleton. Every assignment below changes
            // state that other callers of that manager see.
            WeekCalendar model = ((app.calendar4.CalendarManager) this.cards).calendarModel;
            // The date is set on the converter and read back with getGregorianDate. This gives the
            // year, month and day fed to the java.util calendar.
            model.converter.setPersianDate(date);
            StructDate selected = model.converter.getGregorianDate();
            // The new calendar starts at the current instant. Only year, month and day are
            // overwritten; time-of-day fields are left as they are and are not read afterwards.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.set(Calendar.YEAR, selected.year);
            calendar.set(Calendar.MONTH, selected.month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, selected.day);
            // go back to the last Friday before the selected day
            model.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so % 7 maps Saturday to 0 and
            // Friday to 6. The reduced value stays in model.dayOfWeek for later use by the model.
            model.dayOfWeek = model.dayOfWeek % 7;
            // Moves back dayOfWeek + 1 days. Saturday (0) goes back 1 day and Sunday (1) goes back
            // 2 days, both landing on Friday. A Friday (6) goes back 7 days, to the previous
            // Friday rather than itself.
            calendar.add(Calendar.DAY_OF_MONTH, -model.dayOfWeek - 1);
            int weekStartYear = calendar.get(Calendar.YEAR);
            int weekStartMonth = calendar.get(Calendar.MONTH) + 1;
            int weekStartDay = calendar.get(Calendar.DAY_OF_MONTH);
            // The year is widened to double for gregorianToJulianDay. Any year below 1000 gets
            // 1900 added, so 99 becomes 1999.
            double year = weekStartYear;
            if (year < 1000.0) {
                year += 1900.0;
            }
            double julianDay = model.converter.gregorianToJulianDay(year, weekStartMonth, weekStartDay);
            // Math.floor(0.5) is 0.0, so the value stored equals the Julian day computed just
            // above.
            model.converter.julianDay = Math.floor(0.5) / 86400.0 + julianDay;
            // weekStart is read from the converter only after julianDay has been assigned. The
            // model's dayOfWeek, julianDay and weekStart are all written before the build and load
            // calls below run.
            model.weekStart = model.converter.getPersianDate();
            model.buildWeek();
            ((app.calendar4.CalendarManager) this.cards).calendarModel.buildPreviousWeek();
            ((app.calendar4.CalendarManager) this.cards).loadWeek();
            ((app.calendar4.CalendarManager) this.cards).setSelectedIndex(-1);
        }
    }

    /**
     * Appends the built-in offline cards to cards and returns that same list, not a copy. Requires
     * the value-4 constructor: cardHelper must be an AppContextHolder whose appContext is a
     * Context, and cards must be a mutable List. Nothing clears the list first, so a second call
     * appends every card again. The order of appends here is the order of the returned list.
     */
    public final List buildCardList() {
        // Each card group re-reads cardHelper into its own local. Every group therefore needs
        // cardHelper to still be the AppContextHolder, which a calendar call on this instance
        // would replace.
        AppContextHolder oghatSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> idleShariDays = new ArrayList<>();
        // Reads exactly the first six entries of AppSettings.languageCodes. If the array has fewer
        // than six entries, ArrayIndexOutOfBoundsException is thrown. A null entry throws
        // NullPointerException in the string switch.
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            // Only ar, az, es, fa and ur have their own resource. Any other code, such as "en" or
            // "de", falls to the English resource and is tagged "en". Example:
            // {"fa","en","ar","ur","az","de"} yields two English titles.
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) oghatSource.appContext, R.string.oghat_shari_en, localizedTitle, "en");
                    break;
            }
            // Titles for all six slots are collected before any card is built. If a load throws,
            // earlier groups are already in cards but none of this group's cards are.
            idleShariDays.add(localizedTitle);
        }
        // One card per collected title, in slot order. The title and language code are read back
        // from the LocalizedTitle that the loader filled.
        for (LocalizedTitle titlePair : idleShariDays) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            // needToken is never set on this card, so it keeps whatever TourConfig starts with.
            // Later groups such as ConvertDate and Qibla set it to false explicitly.
            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("big");
            card.setName("oghatCard");
            card.setTitle(title);
            card.setIcon("ic_card_oghat");
            card.setLink("");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            // Each card gets its own new empty lists, so changing one card's gmts or locale lists
            // does not touch another card.
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Same two-pass pattern as the group above, with the manageEvents resources. These cards
        // differ from the previous group only in name and icon.
        AppContextHolder occasionSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> progressEvents = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) occasionSource.appContext, R.string.manageEvents_en, localizedTitle, "en");
                    break;
            }
            progressEvents.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : progressEvents) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("big");
            card.setName("occasionCard");
            card.setTitle(title);
            card.setIcon("ic_card_occasion");
            card.setLink("");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Third six-card group, built from the remindsOfDay resources. It is the last group with
        // style "big"; every card appended after it is "small".
        AppContextHolder eventSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> notifications = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) eventSource.appContext, R.string.remindsOfDay_en, localizedTitle, "en");
                    break;
            }
            notifications.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : notifications) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("big");
            card.setName("eventCard");
            card.setTitle(title);
            card.setIcon("ic_card_event");
            card.setLink("");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // From this group on, cards are "small". This one also carries a non-empty in-app link to
        // the make-up prayer screen.
        AppContextHolder ghazaSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> makeUpPrayers = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) ghazaSource.appContext, R.string.namaz_ghaza_en, localizedTitle, "en");
                    break;
            }
            makeUpPrayers.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : makeUpPrayers) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            // The card name is built from the language-independent name string, so all six cards
            // of the group share it and differ only in title and language tag.
            card.setName("NamazGhazaCard");
            card.setTitle(title);
            card.setIcon("ic_namaz_qaza");
            card.setLink("badesaba://namazGhaza");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Six cards from the nearest_holiday resources. Their link stays empty.
        AppContextHolder holidaySource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> freeTime = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) holidaySource.appContext, R.string.nearest_holiday_en, localizedTitle, "en");
                    break;
            }
            freeTime.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : freeTime) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("NearEvent");
            card.setTitle(title);
            card.setIcon("ic_events");
            card.setLink("");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Six reminder cards. Their link opens the event list with the ALL filter, passed as query
        // parameters.
        AppContextHolder remindSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> reminders = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) remindSource.appContext, R.string.maincard_remind_en, localizedTitle, "en");
                    break;
            }
            reminders.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : reminders) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("ShowRemind");
            card.setTitle(title);
            card.setIcon("ic_reminder");
            card.setLink("badesaba://showremind?tab=event_list&event_list_type=ALL");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Six note cards, linking to the note-list tab of the same screen the reminder cards open.
        AppContextHolder noteSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> notes = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) noteSource.appContext, R.string.note_main_en, localizedTitle, "en");
                    break;
            }
            notes.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : notes) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("NoteCard");
            card.setTitle(title);
            card.setIcon("ic_note");
            card.setLink("badesaba://showremind?tab=note_list");
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setLanguages(code);
            card.setGmts(new ArrayList<>());
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Single-language card: the title is read from this.context rather than the
        // AppContextHolder, and the card is tagged "fa" regardless of languageCodes. Its include
        // list holds only "INTERNAL".
        TourConfig card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("VideoGanjne");
        // The title comes from this.context rather than the holder's appContext. The instance
        // therefore also needs context to be a Context, which the value-4 constructor provides.
        card.setTitle(((Context) this.context).getString(R.string.video_experimental_fa));
        card.setIcon("ic_last_video");
        card.setLink("badesaba://media?tab=video_category");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setLanguages("fa");
        card.setGmts(new ArrayList<>());
        // Unlike the multi-language groups above, this card sets needToken to false explicitly.
        card.setNeedToken(false);

        // includeLocales is a new list holding only "INTERNAL". The same local is reassigned to a
        // fresh list for each later card that needs it, so cards never share it.
        ArrayList<String> includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Six weather cards. The same setters are called in a different order, and needToken is
        // left at its initial value.
        AppContextHolder weatherSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> weatherCards = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) weatherSource.appContext, R.string.card_weather_en, localizedTitle, "en");
                    break;
            }
            weatherCards.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : weatherCards) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            // Reuses the card local declared for the single-language card. Each iteration assigns
            // a new TourConfig, so earlier cards already in the list are not affected.
            card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("Weather");
            card.setTitle(title);
            card.setLink("badesaba://Weather");
            card.setIcon("ic_card_weather");
            card.setGmts(new ArrayList<>());
            card.setLanguages(code);
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // A payment card: unlike the localized groups, it fills tourTitle and tourDescription from
        // context strings and sets a hex tourColor. It also keeps the INTERNAL-only include list.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("Bill");
        card.setTitle(((Context) this.context).getString(R.string.bill_fa));
        card.setIcon("ic_payment_service_bill_payment");
        card.setLink("badesaba://paymentService?tab=bill");
        card.setTourTitle(((Context) this.context).getString(R.string.bill_Payment));
        card.setTourDescription(((Context) this.context).getString(R.string.bill_Payment_help_description));
        card.setTourColor("#3498db");
        card.setNeedToken(false);
        card.setLanguages("fa");
        // gmts comes from AppHelpers.iranOnlyCardGmts() rather than an empty list. The other
        // payment cards, KhatmQuran, ServiceGanjine, TVProgramGanjine and ZkerShomar do the same.
        card.setGmts(AppHelpers.iranOnlyCardGmts());

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Same shape as the Bill card, with charge strings, its own link tab and its own tour
        // color.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("Charge");
        card.setTitle(((Context) this.context).getString(R.string.buy_charge_fa));
        card.setIcon("ic_payment_service_buy_charge");
        card.setLink("badesaba://paymentService?tab=charge");
        card.setTourTitle(((Context) this.context).getString(R.string.buy_charge));
        card.setTourDescription(((Context) this.context).getString(R.string.charge_help_description));
        card.setTourColor("#1abc9c");
        card.setNeedToken(false);
        card.setLanguages("fa");
        card.setGmts(AppHelpers.iranOnlyCardGmts());

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Third payment card, built the same way with charity strings and its own color.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("Charity");
        card.setTitle(((Context) this.context).getString(R.string.charity_fa));
        card.setIcon("ic_payment_service_charity");
        card.setLink("badesaba://paymentService?tab=charity");
        card.setTourTitle(((Context) this.context).getString(R.string.charity_payment));
        card.setTourDescription(((Context) this.context).getString(R.string.charity_help_description));
        card.setTourColor("#e67e22");
        card.setNeedToken(false);
        card.setLanguages("fa");
        card.setGmts(AppHelpers.iranOnlyCardGmts());

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Six date-converter cards. needToken is set to false on each of them.
        AppContextHolder convertSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> dateConverter = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) convertSource.appContext, R.string.changeDayItem_en, localizedTitle, "en");
                    break;
            }
            dateConverter.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : dateConverter) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("ConvertDate");
            card.setTitle(title);
            card.setIcon("ic_card_convert_date");
            card.setLink("badesaba://convertdate");
            card.setGmts(new ArrayList<>());
            card.setLanguages(code);
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setNeedToken(false);
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
        // Fourth payment card, with its own tour strings and color, the INTERNAL-only include list
        // and the gmts from iranOnlyCardGmts.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("InternetPack");
        card.setTitle(((Context) this.context).getString(R.string.internet_packs_fa));
        card.setIcon("ic_payment_service_internet_package");
        card.setLink("badesaba://paymentService?tab=internet");
        card.setTourTitle(((Context) this.context).getString(R.string.internet_title));
        card.setTourDescription(((Context) this.context).getString(R.string.internet_description));
        card.setTourColor("#cf2579");
        card.setNeedToken(false);
        card.setLanguages("fa");
        card.setGmts(AppHelpers.iranOnlyCardGmts());

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Single fa card whose link uses a different URI scheme from the rest. Its includeLocales
        // list is empty, not INTERNAL-only.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("KhatmQuran");
        card.setTitle(((Context) this.context).getString(R.string.QuranKhatm_fa));
        card.setIcon("ic_card_quran_khatm");
        card.setLink("hablolmatin://khatm?mode=5");
        card.setGmts(AppHelpers.iranOnlyCardGmts());
        card.setLanguages("fa");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setNeedToken(false);
        card.setIncludeLocales(new ArrayList<>());
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Unlike the payment cards, gmts is an empty list here, while includeLocales is still
        // INTERNAL-only.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("LiveVideoGanjine");
        card.setTitle(((Context) this.context).getString(R.string.live_video_fa));
        card.setIcon("ic_card_live_video");
        card.setLink("badesaba://media?tab=live");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setLanguages("fa");
        card.setGmts(new ArrayList<>());
        card.setNeedToken(false);

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // Six Qibla cards in the same two-pass pattern, with needToken set to false.
        AppContextHolder qiblaSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> compassCards = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) qiblaSource.appContext, R.string.Qible_en, localizedTitle, "en");
                    break;
            }
            compassCards.add(localizedTitle);
        }

        for (LocalizedTitle titlePair : compassCards) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("Qibla");
            card.setTitle(title);
            card.setIcon("ic_card_compass");
            card.setLink("badesaba://qibla");
            card.setGmts(new ArrayList<>());
            card.setLanguages(code);
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setNeedToken(false);
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }

        // Appends the six rakat cards at this point, between Qibla and ServiceGanjine. Moving this
        // call changes the positions of every card after it.
        setDynamicProviderCardRaka();

        // A single fa card with iranOnlyCardGmts gmts and an empty include list.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("ServiceGanjine");
        card.setTitle(((Context) this.context).getString(R.string.service_fa));
        card.setIcon("ic_card_service");
        card.setLink("badesaba://practicaltools?tab=service");
        card.setGmts(AppHelpers.iranOnlyCardGmts());
        card.setLanguages("fa");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setNeedToken(false);
        card.setIncludeLocales(new ArrayList<>());
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // The needToken setter is not called on this card. It combines iranOnlyCardGmts gmts with
        // the INTERNAL-only include list.
        card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("TVProgramGanjine");
        card.setTitle(((Context) this.context).getString(R.string.sound_and_vision_fa));
        card.setIcon("ic_card_sound_and_vision");
        card.setLink("badesaba://media?tab=radio");
        card.setGmts(AppHelpers.iranOnlyCardGmts());
        card.setLanguages("fa");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");

        includeLocales = new ArrayList<>();
        includeLocales.add("INTERNAL");
        card.setIncludeLocales(includeLocales);
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
        // The list ends with ZkerShomar, then the step-count card, then the six ShiftWork cards.
        // The TourConfig returned by the step-count method is not used here.
        setDynamicProviderZekrShomar();
        setDynamicProviderCardStepCount();
        setDynamicProviderCardShiftWork();

        // Returns the object held in cards itself. Later appends, or a calendar call that replaces
        // cards, affect what callers see differently: appends show up in the returned list, a
        // replacement does not. One call appends 72 localized cards (twelve groups of six) plus 11
        // single cards, 83 in total.
        return ((List) cards);
    }

    /**
     * Appends the card and also returns it. The caller gets the same object that now sits at the
     * end of cards. Only cards and context are used, not cardHelper.
     */
    public final TourConfig setDynamicProviderCardStepCount() {
        TourConfig card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("LorsaNo");
        card.setTitle(((Context) this.context).getString(R.string.gift_step));
        card.setIcon("ic_walking_inprogress");
        card.setLink("badesaba://lorsaNo");
        card.setGmts(new ArrayList<>());
        card.setLanguages("fa");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setNeedToken(false);
        card.setIncludeLocales(new ArrayList<>());
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);

        return card;
    }

    /**
     * Six cards, one per languageCodes slot, with the same fallback to English as in
     * buildCardList. Requires cardHelper to be an AppContextHolder and cards a mutable List. Each
     * call appends another six.
     */
    public final void setDynamicProviderCardRaka() {
        // Like the groups in buildCardList, every title comes from cardHelper's appContext, so a
        // calendar call made earlier on this instance makes this cast throw.
        AppContextHolder rakatSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> rakatCards = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) rakatSource.appContext, R.string.card_rakatShomar_en, localizedTitle, "en");
                    break;
            }
            rakatCards.add(localizedTitle);
        }

        // Each of the six cards gets its own fresh gmts and locale lists, with needToken set to
        // false.
        for (LocalizedTitle titlePair : rakatCards) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("RakatShomarActivity");
            card.setTitle(title);
            card.setIcon("ic_card_rakat");
            card.setLink("badesaba://rakatShomar");
            card.setGmts(new ArrayList<>());
            card.setLanguages(code);
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setNeedToken(false);
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
    }

    /**
     * Same pattern as the rakat cards, with work_shift resources. buildCardList calls it last, so
     * these six cards close the list.
     */
    public final void setDynamicProviderCardShiftWork() {
        AppContextHolder shiftSource = (AppContextHolder) this.cardHelper;
        ArrayList<LocalizedTitle> shiftCards = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String language = AppSettings.languageCodes[i];
            LocalizedTitle localizedTitle = new LocalizedTitle();
            switch (language) {
                case "ar":
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_ar, localizedTitle, "ar");
                    break;
                case "az":
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_az, localizedTitle, "az");
                    break;
                case "es":
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_es, localizedTitle, "es");
                    break;
                case "fa":
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_fa, localizedTitle, "fa");
                    break;
                case "ur":
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_ur, localizedTitle, "ur");
                    break;
                default:
                    LocalizedTitleLoader.load((Context) shiftSource.appContext, R.string.work_shift_en, localizedTitle, "en");
                    break;
            }
            shiftCards.add(localizedTitle);
        }

        // One card per slot in languageCodes order. A slot falling to the default branch produces
        // an "en" card even if English is already present.
        for (LocalizedTitle titlePair : shiftCards) {
            String title = titlePair.getTitle();
            String code = titlePair.getLanguage();

            TourConfig card = new TourConfig();
            card.setType("offline");
            card.setStyle("small");
            card.setName("ShiftWork");
            card.setTitle(title);
            card.setIcon("ic_shift_schedule");
            card.setLink("badesaba://shiftWork");
            card.setGmts(new ArrayList<>());
            card.setLanguages(code);
            card.setTourTitle("");
            card.setTourDescription("");
            card.setTourColor("");
            card.setNeedToken(false);
            card.setIncludeLocales(new ArrayList<>());
            card.setExcludeLocales(new ArrayList<>());
            ((List) cards).add(card);
        }
    }

    /**
     * A single fa card appended to cards. Its title is read from this.context, and its gmts come
     * from iranOnlyCardGmts.
     */
    public final void setDynamicProviderZekrShomar() {
        TourConfig card = new TourConfig();
        card.setType("offline");
        card.setStyle("small");
        card.setName("ZkerShomar");
        card.setTitle(((Context) this.context).getString(R.string.ramadan_zikr_shomar_fa));
        card.setIcon("ic_card_zekr_shomar");
        card.setLink("babonnaeim://zekrShomar");
        card.setGmts(AppHelpers.iranOnlyCardGmts());
        card.setLanguages("fa");
        card.setTourTitle("");
        card.setTourDescription("");
        card.setTourColor("");
        card.setNeedToken(false);
        card.setIncludeLocales(new ArrayList<>());
        card.setExcludeLocales(new ArrayList<>());
        ((List) cards).add(card);
    }

    /**
     * The callback's arguments are not read and no field changes.
     */
    @Override
    public final void onSuccess(Object card, int id, String responseBody) {

    }

    /**
     * The error list, code and response are not read, and nothing is rethrown.
     */
    @Override
    public final void onError(List errors, int code, String response) {

    }

    /**
     * Requires the raw constructor: cards must be an AppContextProvider, and cardHelper and context
     * must be ServiceProvider instances, otherwise ClassCastException. Each call builds a new PackService
     * from three parts, fetched in this order: the Context returned by the AppContextProvider,
     * cardHelper's get result cast to PackTaskStore, and context's result cast to PackErrorFactory.
     */
    @Override
    public final Object get() {
        Context appContext = ((AppContextProvider) this.cards).getAppContext();
        PackTaskStore taskStore = (PackTaskStore) ((ServiceProvider) this.cardHelper).get();
        PackErrorFactory errorFactory = (PackErrorFactory) ((ServiceProvider) this.context).get();
        return new PackService(appContext, taskStore, errorFactory);
    }
}
