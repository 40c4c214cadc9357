/*
 * Keeps card records (TourConfig) in a SQLite table named card, using the handle from LlDatabase.
 * getInstance reuses or creates an instance and runs initialize on every call; initialize creates
 * the table if needed and seeds it when empty. Reads go through readCard, which maps the cursor's
 * current row to a TourConfig. Reads are narrowed by the lng and gmt columns and then by
 * isVisibleFor on the locale lists. Writes build literal SQL, with text values passed through
 * escapeSql. List fields are stored as Gson JSON text, and boolean flags as 1 or -1.
 */
package app.cards;

import app.calendar.cards.CalendarCardBuilder;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.prefs.AppPreferences;

import app.database2.LlDatabase;

import app.tour.TourConfig;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CardDatabase {

    public final Context context;
    /**
     * Held weakly, so getInstance reuses an instance only while something else still holds it;
     * otherwise a fresh one is built with the caller's context.
     */
    public static WeakReference<CardDatabase> instance;

    public CardDatabase(Context context) {
        this.context = context;
    }

    /**
     * The context argument is used only when a new instance is created. initialize runs even for a
     * reused instance, so each call repeats the create-if-missing statement and the row count.
     */
    public static synchronized CardDatabase getInstance(Context context) {
        CardDatabase db = CardDatabase.instance == null ? null : CardDatabase.instance.get();
        if (db == null) {
            db = new CardDatabase(context);
            CardDatabase.instance = new WeakReference<>(db);
        }
        db.initialize();
        return db;
    }

    /**
     * Every method gets its handle through here instead of keeping one in a field.
     */
    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * Builds the column list from the 21 definitions, each wrapped in a one-element list and
     * joined with ", ". The id column is prepended in the statement itself.
     */
    public void createTable() {
        List<List<String>> fields = new ArrayList<>();

        String[] map = new String[21];
        map[0] = "cardType  text ";
        map[1] = "cardStyle text ";
        map[2] = "cardName  text ";
        map[3] = "title  text ";
        map[4] = "link  text ";
        map[5] = "icon  text ";
        map[6] = "gmt  text ";
        map[7] = "lng  text ";
        map[8] = "needToken integer ";
        map[9] = "tourTitle  text ";
        map[10] = "tourDescription  text ";
        map[11] = "tourColor  text ";
        map[12] = "lastServerChange  long ";
        map[13] = "lastForceOrderChange  long ";
        map[14] = "isInMainPage  integer ";
        map[15] = "isInTour  integer ";
        map[16] = "isNew  integer ";
        map[17] = "forceOrder  integer ";
        map[18] = "clickCount  integer ";
        map[19] = "includeLocale  text ";
        map[20] = "excludeLocale  text ";
        for (String m : map) {
            fields.add(Collections.singletonList(m));
        }

        StringBuilder t = new StringBuilder();
        StringBuilder f = new StringBuilder();
        Iterator<List<String>> iterator = fields.iterator();

        while (iterator.hasNext()) {
            List<String> field = iterator.next();
            final String temp2 = field.size() > 1 ? field.get(0) : field.get(0);
            f.append(temp2).append(", ");
        }

        // drop the trailing ", "
        int start = f.length();
        // Every entry appends ", ", so the last two characters are always that separator; with 21
        // entries the buffer is never empty here.
        f.delete(start - 2, start);
        t.append(f);

        SQLiteDatabase db = getDatabase();
        try {
            // Because of "if not exists", an existing card table keeps its old columns, so a
            // definition added above reaches only newly created tables.
            final String script = "create table if not exists card (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + t.toString() + ");";
            db.execSQL(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initialize() {
        createTable();

        long itemsCount = 0;

        // Any failure, such as a missing table, leaves the count at zero, which sends initialize
        // into the seeding branch below.
        try {
            SQLiteDatabase db = getDatabase();
            Cursor curTasks = db.rawQuery("Select count(id) from card", null);
            curTasks.moveToFirst();
            itemsCount = curTasks.getInt(0);
            curTasks.close();
        } catch (Exception e) {
            e.printStackTrace();
            itemsCount = 0;
        }

        // first run: fill the table from the bundled card list
        if (itemsCount == 0) {
            List<TourConfig> ccs;
            // The built list is inserted in batches by insertCards, which stores each card's
            // isInMainPage flag as given.
            ccs = new CalendarCardBuilder(context, 4).buildCardList();
            insertCards(ccs);
            {
                List<String> favCards = AppPreferences.getInstance(context).getCardOrder();
                // Marks the stored card order as the main page. setMainPageCards expects a
                // non-empty list, since an empty one leaves the IN clause as a bare "(".
                setMainPageCards(favCards);
                favCards.clear();
            }
        }
    }

    // a non-empty include list decides alone; otherwise the exclude list is checked
    public boolean isVisibleFor(TourConfig cc, String localeName) {
        // Example: include ["US","CA"] with locale "us" returns true, because the match ignores
        // case. Include ["US"] with "FR" falls through to the final false. With an empty include
        // and exclude ["FR"], "fr" gives false and "DE" gives true.
        if (((cc.getIncludeLocales() == null || cc.getIncludeLocales().isEmpty())) &&
                ((cc.getExcludeLocales() == null || cc.getExcludeLocales().isEmpty()))) {
            return true;

        } else if ((cc.getIncludeLocales() != null && !cc.getIncludeLocales().isEmpty())) {
            for (String l : cc.getIncludeLocales()) {
                if (l.equalsIgnoreCase(localeName)) {
                    return true;
                }
            }

        } else if ((cc.getExcludeLocales() != null && !cc.getExcludeLocales().isEmpty())) {
            for (String l : cc.getExcludeLocales()) {
                if (l.equalsIgnoreCase(localeName)) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Gson returns null for null or empty input, so those give null rather than an empty list;
     * only malformed JSON reaches the catch and yields an empty list. The raw List.class type
     * means the elements are not checked to be Strings.
     */
    public List<String> parseStringList(final String input) {
        try {
            return new Gson().fromJson(input, List.class);
        } catch (Exception e) {
        }
        return new ArrayList<>();
    }

    /**
     * Reads the cursor's current row without moving it; callers position the cursor. Every column
     * used here is defined by createTable, so each getColumnIndex finds its column.
     */
    public TourConfig readCard(Cursor cursor) {
        final TourConfig c = new TourConfig();

        final int id = cursor.getInt(cursor.getColumnIndex("id"));
        c.setType(cursor.getString(cursor.getColumnIndex("cardType")));
        c.setStyle(cursor.getString(cursor.getColumnIndex("cardStyle")));
        c.setName(cursor.getString(cursor.getColumnIndex("cardName")));
        c.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        c.setLink(cursor.getString(cursor.getColumnIndex("link")));
        c.setIcon(cursor.getString(cursor.getColumnIndex("icon")));

        {
            String n = cursor.getString(cursor.getColumnIndex("gmt"));
            c.setGmts(parseStringList(n));
        }
        c.setLanguages(cursor.getString(cursor.getColumnIndex("lng")));

        {
            // insertCards writes flags as 1 or -1. Anything other than 1, including -1 and a NULL
            // read as 0, becomes false.
            c.setNeedToken(cursor.getInt(cursor.getColumnIndex("needToken")) == 1);
        }

        c.setTourTitle(cursor.getString(cursor.getColumnIndex("tourTitle")));
        c.setTourDescription(cursor.getString(cursor.getColumnIndex("tourDescription")));
        c.setTourColor(cursor.getString(cursor.getColumnIndex("tourColor")));
        c.setLastServerChange(cursor.getLong(cursor.getColumnIndex("lastServerChange")));
        c.setLastForceOrderChange(cursor.getLong(cursor.getColumnIndex("lastForceOrderChange")));

        {
            int n = cursor.getInt(cursor.getColumnIndex("isInMainPage"));
            c.setInMainPage(n == 1);
        }
        {
            int n = cursor.getInt(cursor.getColumnIndex("isInTour"));
            c.setInTour(n == 1);
        }

        {
            int n = cursor.getInt(cursor.getColumnIndex("isNew"));
            c.setIsNew(n == 1);
        }

        {
            int n = cursor.getInt(cursor.getColumnIndex("forceOrder"));
            c.setForceOrder(n == 1);
        }
        // The clickCount column holds sortOrder; insertCards writes sortOrder back into it.
        c.sortOrder = cursor.getInt(cursor.getColumnIndex("clickCount"));

        {
            String n = cursor.getString(cursor.getColumnIndex("includeLocale"));
            c.setIncludeLocales(parseStringList(n));
        }
        {
            String n = cursor.getString(cursor.getColumnIndex("excludeLocale"));
            c.setExcludeLocales(parseStringList(n));
        }

        return c;
    }

    /**
     * On an empty table getCount is 0 and the loop body never runs. Otherwise each pass reads a
     * row and then advances the cursor.
     */
    public ArrayList<TourConfig> getAllCards() {
        ArrayList<TourConfig> cds = new ArrayList<>();
        final String selectQuery = "Select * from card";
        Cursor c = this.getDatabase().rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int r = 0; r < c.getCount(); r++) {
            final TourConfig card = readCard(c);
            cds.add(card);
            c.moveToNext();
        }
        c.close();

        return cds;
    }

    /**
     * Example: ["a","b"] gives "( 'a'  , 'b'  )". Only listed names are set to 1; other rows keep
     * their flag, which is why updateMainPage resets everything first.
     */
    public void setMainPageCards(List<String> f) {
        int sz = f.size();
        StringBuilder n = new StringBuilder("(");
        for (int i = 0; i < sz; i++) {
            n.append(" '").append(escapeSql(String.valueOf(f.get(i)))).append("' ");
            if (i == sz - 1) {
                n.append(" )");
            } else {
                n.append(" ,");
            }
        }
        final String selectQuery = "Update card SET isInMainPage = 1 where cardName IN " + n;
        getDatabase().execSQL(selectQuery);
    }

    public List<String> updateMainPage(List<String> favorites) {
        // Every card leaves the main page first, so cards that no longer match a favorite end at
        // -1.
        getDatabase().execSQL("Update card SET isInMainPage = -1");
        ArrayList<TourConfig> allCards = this.getAllCards();
        ArrayList<String> legalNames = new ArrayList<>();
        ArrayList<String> storedNames = new ArrayList<>();
        // Names match ignoring case, but IN in setMainPageCards compares exactly. The stored
        // spelling is therefore collected separately. Example: favorite "Weather" against stored
        // "weather" adds "Weather" to the returned list and "weather" to the update.
        for (String name : favorites) {
            for (TourConfig card : allCards) {
                if (name.equalsIgnoreCase(card.getName())) {
                    legalNames.add(name);
                    storedNames.add(card.getName());
                    break;
                }
            }
        }
        // The emptiness check also keeps setMainPageCards from being called with an empty list.
        if (!legalNames.isEmpty()) {
            setMainPageCards(storedNames);
        }
        // Returns the names as the caller spelled them, in favorites order; unmatched names are
        // left out, and a repeated favorite appears twice.
        return legalNames;
    }

    public List<TourConfig> getMainPageCards(final String lng, final String gmt, final String country) {
        ArrayList<TourConfig> res = new ArrayList<>();

        // The text 'null' matches lists written by insertCards from a null value, and '[]' matches
        // empty lists, so unrestricted cards pass both tests.
        String selectQuery = "Select * from card where isInMainPage = 1 and (lng like ? OR "
                + "lng = '[]' OR lng is 'null' )"
                + "  and (gmt like ? OR "
                + "gmt = '[]' OR gmt is 'null' ) ";

        // lng is bound without wildcards, so it must match the whole stored value (SQLite LIKE
        // ignores ASCII case). gmt is wrapped in % and matches anywhere inside the stored JSON
        // text. A null lng becomes the text "null".
        Cursor c = this.getDatabase().rawQuery(selectQuery, new String[]{String.valueOf(lng), "%" + gmt + "%"});
        c.moveToFirst();
        for (int r = 0; r < c.getCount(); r++) {
            final TourConfig cl = readCard(c);
            // The country then goes through the include and exclude lists, which the query does
            // not look at.
            if (isVisibleFor(cl, country)) {
                res.add(cl);
            }
            c.moveToNext();
        }
        c.close();

        return res;
    }

    /**
     * Example: O'Neil becomes O''Neil, so the value stays inside its '...' literal.
     */
    public String escapeSql(String keyword) {
        String ret = keyword.replace("'", "''");
        return ret;
    }

    /**
     * On an empty list the loop never runs and nothing is executed.
     */
    public void insertCards(List<TourConfig> cards) {
        StringBuilder sqlBuilder = new StringBuilder();
        int itemsPerQuery = 200;
        int batchCount = 0;
        for (int j = 0; j < cards.size(); j++) {
            TourConfig i = cards.get(j);
            // Gson writes a null list as null and an empty list as [], the two forms the queries
            // treat as unrestricted.
            String gmt = new Gson().toJson(i.getGmts());
            String include = new Gson().toJson(i.getIncludeLocales());
            String exclude = new Gson().toJson(i.getExcludeLocales());

            sqlBuilder.append("('");
            sqlBuilder.append(escapeSql(String.valueOf(i.getType())));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(String.valueOf(i.getStyle())));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(i.getName()));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(i.getTitle()));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(String.valueOf(i.getIcon())));
            sqlBuilder.append("','");
            // Written quoted into the integer needToken column; SQLite's integer affinity stores
            // it as a number, and readCard compares it with 1.
            sqlBuilder.append(i.isNeedToken() ? 1 : -1);
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(String.valueOf(i.getLink())));
            sqlBuilder.append("','");
            sqlBuilder.append(gmt);
            sqlBuilder.append("','");

            sqlBuilder.append(escapeSql(String.valueOf(i.getLanguages())));
            sqlBuilder.append("','");

            sqlBuilder.append(escapeSql(i.getTourTitle()));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(i.getTourDescription()));
            sqlBuilder.append("','");
            sqlBuilder.append(escapeSql(String.valueOf(i.getTourColor())));
            sqlBuilder.append("',");

            // Flags become 1 or -1, matching the reset value used by updateMainPage.
            sqlBuilder.append(i.isInMainPage() ? 1 : -1).append(",").append(i.isInTour() ? 1 : -1);
            sqlBuilder.append(",").append(i.isNew() ? 1 : -1);
            sqlBuilder.append(",").append(i.getForceOrder() ? 1 : -1);
            sqlBuilder.append(",").append(i.getLastServerChange());
            sqlBuilder.append(",").append(i.getLastForceOrderChange());
            sqlBuilder.append(",").append(i.sortOrder).append(",'");
            sqlBuilder.append(include).append("','");

            sqlBuilder.append(exclude);

            sqlBuilder.append("')");

            // rows are collected into one multi-row INSERT, flushed when the batch is full or at the last card
            if (batchCount != itemsPerQuery && j != cards.size() - 1) {
                sqlBuilder.append(" , ");
                batchCount++;
            } else {
                // The values above follow this column list, not the table order: icon comes before
                // needToken and link. Any change must keep the two in step.
                String sequelize = "INSERT INTO card (cardType,cardStyle,cardName,title,icon," +
                        "needToken,link,gmt,lng,tourTitle,tourDescription,tourColor,isInMainPage," +
                        "isInTour,isNew,forceOrder,lastServerChange,lastForceOrderChange,clickCount,includeLocale,excludeLocale) VALUES " + sqlBuilder.toString() + ";";
                // A failing batch is printed and skipped; later batches still run.
                try {
                    getDatabase().execSQL(sequelize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sqlBuilder = new StringBuilder();
                batchCount = 0;
            }
        }
    }

    /**
     * Each call appends rows through insertCards, even for cards already stored.
     */
    public void insertLocalCards() {
        String cont = AppSettings.languageCodes[1];

        ArrayList<TourConfig> filtered = new ArrayList<>();
        ArrayList<TourConfig> local = new ArrayList<>();

        // cont is matched without wildcards, so only lng values equal to it (ignoring ASCII case)
        // or unrestricted rows are read.
        String selectQuery = "Select * from card where  (lng like '" + cont + "'"
                + " OR lng = '[]' OR lng is 'null' ) ";
        Cursor c = this.getDatabase().rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int r = 0; r < c.getCount(); r++) {
            final TourConfig cl = readCard(c);
            local.add(cl);
            c.moveToNext();
        }
        c.close();

        CalendarCardBuilder calendar = new CalendarCardBuilder(context, 4);
        List<TourConfig> result = calendar.buildCardList();

        // copy stored cards for every language other than the first three codes
        for (TourConfig nl : (result)) {
            if (nl.getLanguages().equals(AppSettings.languageCodes[0])
                    || nl.getLanguages().equals(AppSettings.languageCodes[2])
                    || nl.getLanguages().equals(AppSettings.languageCodes[1])) {
                continue;
            }
            for (TourConfig l : local) {
                // Names are compared exactly here, unlike the case-insensitive match in
                // updateMainPage. A built card with no stored namesake is dropped.
                if (l.getName().equals(nl.getName())) {
                    // Built from the stored card together with the built card's languages and
                    // title.
                    filtered.add(new TourConfig(l, nl.getLanguages(), nl.getTitle()));
                    break;
                }
            }
        }
        insertCards(filtered);
    }

    /**
     * lng indexes AppSettings.languageCodes and also chooses the title column below, so it must be
     * a valid index into that array.
     */
    public List<TourConfig> getCardsForLocale(int lng) {
        ArrayList<TourConfig> res = new ArrayList<>();

        // The code may appear anywhere in lng because of the surrounding %. Empty, NULL, '[]' and
        // 'null' values count as unrestricted.
        String selectQuery = "Select * from card where  (lng like '%" + AppSettings.languageCodes[lng] + "%'"
                + " OR lng = '' OR lng is NULL OR lng = '[]' OR lng is 'null' ) ";
        Cursor c = this.getDatabase().rawQuery(selectQuery, null);
        c.moveToFirst();
        for (int r = 0; r < c.getCount(); r++) {
            final TourConfig cl = new TourConfig();

            final int id = c.getInt(c.getColumnIndex("id"));
            cl.setType(c.getString(c.getColumnIndex("cardType")));
            cl.setStyle(c.getString(c.getColumnIndex("cardStyle")));
            cl.setName(c.getString(c.getColumnIndex("cardName")));
            {
                String column = "title";
                switch (lng) {
                    case 1:
                        column = "titleEn";
                        break;
                    case 2:
                        column = "titleEs";
                        break;
                }
                // createTable defines neither titleEn nor titleEs. On a table it created, the
                // index is therefore -1 and the title column is read instead.
                int titleIndex = c.getColumnIndex(column);
                if (titleIndex < 0) {
                    titleIndex = c.getColumnIndex("title");
                }
                cl.setTitle(c.getString(titleIndex));
            }
            cl.setLink(c.getString(c.getColumnIndex("link")));
            cl.setIcon(c.getString(c.getColumnIndex("icon")));

            // Unlike readCard, the stored gmt text is not parsed. Any non-empty value becomes a
            // single element, and null or empty gives an empty list.
            String gmt = c.getString(c.getColumnIndex("gmt"));
            {
                ArrayList<String> gmts = new ArrayList<>();
                if (gmt != null && !gmt.isEmpty()) {
                    gmts.add(gmt);
                }
                cl.setGmts(gmts);
            }
            // Set to the requested code, not the stored lng value.
            cl.setLanguages(AppSettings.languageCodes[lng]);

            {
                cl.setNeedToken(c.getInt(c.getColumnIndex("needToken")) == 1);
            }

            cl.setTourTitle(c.getString(c.getColumnIndex("tourTitle")));
            cl.setTourDescription(c.getString(c.getColumnIndex("tourDescription")));
            cl.setTourColor(c.getString(c.getColumnIndex("tourColor")));
            cl.setLastServerChange(c.getLong(c.getColumnIndex("lastServerChange")));
            cl.setLastForceOrderChange(c.getLong(c.getColumnIndex("lastForceOrderChange")));

            {
                int n = c.getInt(c.getColumnIndex("isInMainPage"));
                cl.setInMainPage(n == 1);
            }
            {
                int n = c.getInt(c.getColumnIndex("isInTour"));
                cl.setInTour(n == 1);
            }

            {
                int n = c.getInt(c.getColumnIndex("isNew"));
                cl.setIsNew(n == 1);
            }

            {
                int n = c.getInt(c.getColumnIndex("forceOrder"));
                cl.setForceOrder(n == 1);
            }
            cl.sortOrder = c.getInt(c.getColumnIndex("clickCount"));

            // Online cards get the single include entry INTERNAL, so isVisibleFor passes them only
            // for a locale named INTERNAL, ignoring case. The stored include and exclude columns
            // are not read here.
            String type = c.getString(c.getColumnIndex("cardType"));
            if (type.equals("online")) {
                ArrayList<String> list = new ArrayList<>();
                list.add("INTERNAL");
                cl.setIncludeLocales(list);
            } else {
                cl.setIncludeLocales(new ArrayList<String>());
            }

            cl.setExcludeLocales(new ArrayList<String>());

            res.add(cl);
            c.moveToNext();
        }
        c.close();

        return res;
    }
}
