/*
 * Reads and writes news rows through whatever database LlDatabase opens, fetching it again on
 * every call instead of holding a handle. Every lookup and update selects rows by idnew and by a
 * LIKE pattern that wraps the language in wildcards, so "en" matches any stored lng containing
 * "en". The two inserts share one set of columns built by common, then add the fields of their own
 * item type. parseCursor looks up every column by name and throws when one is missing, so an older
 * table needs addColumns before its rows are read.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.city2.NewsDataStruct;
import app.database2.LlDatabase;

/**
 * The news table TABALE_NEWS of mth.ll: rows are kept per news id (idnew) and language (lng).
 */
public final class NewsDao {

    /**
     * Created lazily by getInstance. The object holds no state of its own, so the single instance
     * only saves allocations.
     */
    public static NewsDao instance;

    /**
     * Null while mth.ll cannot be opened.
     */
    public static synchronized NewsDao getInstance() {
        // The open check runs on every call, even after instance exists, so a null result reflects
        // whether mth.ll opens now.
        if (LlDatabase.getInstance().open() == null)
            return null;
        if (instance == null)
            instance = new NewsDao();
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return LlDatabase.getInstance().open();
    }

    /**
     * Adds to a TABALE_NEWS made by an older version the columns this version reads and writes.
     * Each ALTER runs alone; one for a column the table already has fails and is skipped.
     */
    public void addColumns(SQLiteDatabase database) {
        // Each entry is pasted as it stands after ALTER TABLE ... ADD. The DEFAULT clauses give
        // rows that already exist the values the rest of the code expects: read_st 0 (new),
        // send_st 0, likeStatus and selectedPollItem -1.
        String[] columns = {"idnew INTEGER", "lng TEXT", "title TEXT", "titleNotify TEXT", "comment TEXT", "date TEXT",
                "content TEXT", "content2 TEXT", "imagelink1 TEXT", "imagelink2 TEXT", "imagelink3 TEXT", "source TEXT",
                "statusIc TEXT", "repeated INTEGER", "timerepeated INTEGER", "read_st INTEGER DEFAULT 0",
                "send_st INTEGER DEFAULT 0", "isNotify INTEGER DEFAULT 0", "ShowNotify INTEGER DEFAULT 0",
                "likeCount INTEGER DEFAULT 0", "countVisitor INTEGER DEFAULT 0", "groupType INTEGER", "hash TEXT",
                "poll TEXT", "htmlLink TEXT", "backColor TEXT", "fontColor TEXT", "typeImageFirst INTEGER",
                "typeImageSecond INTEGER", "typeImageThird INTEGER", "urlVideoFirst TEXT", "urlVideoSecond TEXT",
                "urlVideoThird TEXT", "videoNameFirst TEXT", "videoNameSecond TEXT", "videoNameThird TEXT",
                "typeNotify INTEGER", "isInboxNotify INTEGER", "newsType INTEGER", "showPollPermission INTEGER",
                "likeStatus INTEGER DEFAULT -1", "selectedPollItem INTEGER DEFAULT -1"};
        for (String column : columns) {
            // Each column gets its own try, so a duplicate-column error stops only that one ALTER
            // and the rest still run; SQLite adds one column per statement.
            try {
                database.execSQL("ALTER TABLE TABALE_NEWS ADD " + column);
            } catch (android.database.SQLException ignored) {
            }
        }
    }

    public NewsDataStruct getNews(int id, String lng) {
        NewsDataStruct news = null;
        // The language is bound as "%lng%". When several rows match, only the first one is parsed,
        // and null is returned when none match.
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM TABALE_NEWS WHERE idnew = ? AND lng LIKE ?",
                new String[]{String.valueOf(id), "%" + lng + "%"});
        if (cursor.moveToFirst())
            news = parseCursor(cursor);
        cursor.close();
        return news;
    }

    public NewsDataStruct parseCursor(Cursor cursor) {
        NewsDataStruct news = new NewsDataStruct();
        // getColumnIndexOrThrow throws IllegalArgumentException for a column the table lacks,
        // which is why addColumns must have run on older tables.
        news.id = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
        news.lng = text(cursor, "lng");
        news.title = text(cursor, "title");
        news.titleNotify = text(cursor, "titleNotify");
        news.comment = text(cursor, "comment");
        news.date = text(cursor, "date");
        news.content = text(cursor, "content");
        // The content2 column feeds the model's citation field.
        news.citation = text(cursor, "content2");
        news.imageLink1 = text(cursor, "imagelink1");
        news.imageLink2 = text(cursor, "imagelink2");
        news.imageLink3 = text(cursor, "imagelink3");
        news.source = text(cursor, "source");
        news.statusIcon = text(cursor, "statusIc");
        // read_st and send_st hold integers but are read as text, so status and hit become "0",
        // "1" and so on, or "" when NULL.
        news.status = text(cursor, "read_st");
        news.hit = text(cursor, "send_st");
        news.likeCount = cursor.getInt(cursor.getColumnIndexOrThrow("likeCount"));
        news.countVisitor = cursor.getInt(cursor.getColumnIndexOrThrow("countVisitor"));
        news.groupType = cursor.getInt(cursor.getColumnIndexOrThrow("groupType"));
        news.hash = text(cursor, "hash");
        news.poll = text(cursor, "poll");
        news.htmlLink = text(cursor, "htmlLink");
        news.backColor = text(cursor, "backColor");
        news.fontColor = text(cursor, "fontColor");
        news.typeImageFirst = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageFirst"));
        news.typeImageSecond = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageSecond"));
        news.typeImageThird = cursor.getInt(cursor.getColumnIndexOrThrow("typeImageThird"));
        news.urlVideoFirst = text(cursor, "urlVideoFirst");
        news.urlVideoSecond = text(cursor, "urlVideoSecond");
        news.urlVideoThird = text(cursor, "urlVideoThird");
        news.typeNotify = cursor.getInt(cursor.getColumnIndexOrThrow("typeNotify"));
        // Any non-zero stored value counts as true.
        news.inboxNotify = cursor.getInt(cursor.getColumnIndexOrThrow("isInboxNotify")) != 0;
        news.newsType = cursor.getInt(cursor.getColumnIndexOrThrow("newsType"));
        news.showPollPermission = cursor.getInt(cursor.getColumnIndexOrThrow("showPollPermission"));
        news.likeStatus = cursor.getInt(cursor.getColumnIndexOrThrow("likeStatus"));
        news.selectedPollItem = cursor.getInt(cursor.getColumnIndexOrThrow("selectedPollItem"));
        return news;
    }

    /**
     * Turns SQL NULL into "", so no text field of the model is ever null.
     */
    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }

    public int countByIdAndLng(int id, String lng) {
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM TABALE_NEWS WHERE idnew = ? AND lng LIKE ?",
                new String[]{String.valueOf(id), "%" + lng + "%"});
        // An empty cursor gives 0.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * A text-and-images item (type 1) with up to three images or videos.
     */
    public long insertNews(int id, String titleNotify, String title, String comment, String date, int isNotify,
                           int likeCount, int countVisitor, String imageLink1, String content, String imageLink2,
                           String content2, String imageLink3, String source, String statusIc, int repeated,
                           int timeRepeated, String backColor, String fontColor, int groupType, String poll,
                           int typeImageFirst, int typeImageSecond, int typeImageThird, String urlVideoFirst,
                           String urlVideoSecond, String urlVideoThird, String videoNameFirst, String videoNameSecond,
                           String videoNameThird, int typeNotify, int isInboxNotify, String hash,
                           int showPollPermission, String lng) {
        // common fills the columns both item types share, including likeStatus -1. The lines below
        // add what only type-1 items carry: the second and third images and content, the repeat
        // settings, and the video links and names.
        ContentValues values = common(id, titleNotify, title, comment, date, isNotify, likeCount, countVisitor,
                imageLink1, content, source, statusIc, backColor, fontColor, groupType, poll, typeImageFirst,
                typeNotify, isInboxNotify, hash, showPollPermission, lng);
        values.put("imagelink2", imageLink2);
        values.put("content2", content2);
        values.put("imagelink3", imageLink3);
        values.put("repeated", repeated);
        values.put("timerepeated", timeRepeated);
        values.put("typeImageSecond", typeImageSecond);
        values.put("typeImageThird", typeImageThird);
        values.put("urlVideoFirst", urlVideoFirst);
        values.put("urlVideoSecond", urlVideoSecond);
        values.put("urlVideoThird", urlVideoThird);
        values.put("videoNameFirst", videoNameFirst);
        values.put("videoNameSecond", videoNameSecond);
        values.put("videoNameThird", videoNameThird);
        // Type 1 marks text-and-images items; insertHtmlNews writes 5.
        values.put("newsType", 1);
        // insert returns the new row id, or -1 when SQLite reports a failure. This method does not
        // look for an existing row with the same id and language; countByIdAndLng reports how many
        // exist.
        return getDatabase().insert("TABALE_NEWS", null, values);
    }

    /**
     * An HTML page item (type 5): one image and the link of the page's zip.
     */
    public long insertHtmlNews(int id, String titleNotify, String title, String comment, String date, int isNotify,
                               int likeCount, int countVisitor, String imageLink1, String content, String htmlLink,
                               String source, String statusIc, String backColor, String fontColor, int groupType,
                               String poll, int typeImage, int typeNotify, int isInboxNotify, String hash,
                               int showPollPermission, String lng) {
        // The single typeImage is stored in typeImageFirst. The second and third image, video and
        // repeat columns are not written, so they keep their table defaults.
        ContentValues values = common(id, titleNotify, title, comment, date, isNotify, likeCount, countVisitor,
                imageLink1, content, source, statusIc, backColor, fontColor, groupType, poll, typeImage,
                typeNotify, isInboxNotify, hash, showPollPermission, lng);
        values.put("htmlLink", htmlLink);
        values.put("newsType", 5);
        return getDatabase().insert("TABALE_NEWS", null, values);
    }

    private static ContentValues common(int id, String titleNotify, String title, String comment, String date,
                                        int isNotify, int likeCount, int countVisitor, String imageLink1,
                                        String content, String source, String statusIc, String backColor,
                                        String fontColor, int groupType, String poll, int typeImageFirst,
                                        int typeNotify, int isInboxNotify, String hash, int showPollPermission,
                                        String lng) {
        ContentValues values = new ContentValues();
        values.put("idnew", id);
        // lng is stored exactly as given, but reads match it with "%lng%".
        values.put("lng", lng);
        values.put("titleNotify", titleNotify);
        values.put("title", title);
        values.put("comment", comment);
        values.put("date", date);
        values.put("isNotify", isNotify);
        values.put("likeCount", likeCount);
        values.put("countVisitor", countVisitor);
        values.put("imagelink1", imageLink1);
        values.put("content", content);
        values.put("source", source);
        values.put("statusIc", statusIc);
        values.put("backColor", backColor);
        values.put("fontColor", fontColor);
        values.put("groupType", groupType);
        values.put("poll", poll);
        values.put("typeImageFirst", typeImageFirst);
        values.put("typeNotify", typeNotify);
        values.put("isInboxNotify", isInboxNotify);
        values.put("hash", hash);
        values.put("showPollPermission", showPollPermission);
        // Not liked yet: the news screen sends a like only from -1.
        values.put("likeStatus", -1);
        // Callers add their type-specific columns to this same object before inserting.
        return values;
    }

    /**
     * Returns the number of rows changed, which is 0 when nothing matches. Every single-item
     * update below goes through here and ignores that count.
     */
    private int update(int id, String lng, ContentValues values) {
        return getDatabase().update("TABALE_NEWS", values, "idnew = ? AND lng LIKE ?",
                new String[]{String.valueOf(id), "%" + lng + "%"});
    }

    /**
     * An item fetched while the user looks at it is not announced again.
     */
    public void markAdded(int id, String lng) {
        // The same write as markAsShownNotify: ShowNotify becomes 1.
        markAsShownNotify(id, lng);
    }

    public void markAsShownNotify(int id, String lng) {
        ContentValues values = new ContentValues();
        values.put("ShowNotify", 1);
        update(id, lng, values);
    }

    /**
     * Marks the item read.
     */
    public void updateStatus(int id, String lng) {
        ContentValues values = new ContentValues();
        values.put("read_st", 1);
        update(id, lng, values);
    }

    /**
     * Sets read_st of the listed ids, given as an SQL list such as "(12,15)".
     */
    public void setReadStatus(String idList, int status, String lng) {
        ContentValues values = new ContentValues();
        values.put("read_st", status);
        // Parentheses and whitespace are stripped before splitting on commas, so "(12, 15)" gives
        // the ids "12" and "15". Each id is bound to a ? placeholder rather than placed in the SQL
        // text.
        String[] ids = idList.replaceAll("[()\\s]", "").split(",");
        // The array is one slot longer than ids to hold the language pattern. It goes last because
        // the lng placeholder follows the ids in the clause.
        String[] args = java.util.Arrays.copyOf(ids, ids.length + 1);
        args[ids.length] = "%" + lng + "%";
        // For "(12, 15)" and "en", the clause reads "idnew IN (?,?) AND lng LIKE ?" with the
        // arguments "12", "15" and "%en%".
        getDatabase().update("TABALE_NEWS", values, "idnew IN (" + String.join(",", java.util.Collections.nCopies(ids.length, "?"))
                + ") AND lng LIKE ?", args);
    }

    /**
     * The page view was reported to the server.
     */
    public void updateHitStatus(int id, String lng) {
        ContentValues values = new ContentValues();
        values.put("send_st", 1);
        update(id, lng, values);
    }

    public void updateLike(int id, int likeStatus, int likeCount, String lng) {
        ContentValues values = new ContentValues();
        // Both values come from the caller; nothing here adds to or subtracts from likeCount.
        values.put("likeStatus", likeStatus);
        values.put("likeCount", likeCount);
        update(id, lng, values);
    }

    public void updatePollSelection(int id, int selectedItem, String lng) {
        ContentValues values = new ContentValues();
        values.put("selectedPollItem", selectedItem);
        update(id, lng, values);
    }

    public void updateVideoLinkFirst(int id, String link, String lng) {
        updateVideoLink("urlVideoFirst", id, link, lng);
    }

    public void updateVideoLinkSecond(int id, String link, String lng) {
        updateVideoLink("urlVideoSecond", id, link, lng);
    }

    public void updateVideoLinkThird(int id, String link, String lng) {
        updateVideoLink("urlVideoThird", id, link, lng);
    }

    /**
     * column is only ever one of the three fixed names passed by the wrappers above.
     */
    private void updateVideoLink(String column, int id, String link, String lng) {
        ContentValues values = new ContentValues();
        values.put(column, link);
        update(id, lng, values);
    }

    /**
     * Unread items of the language that have text or an image to show, as the news list shows
     * them.
     */
    public int countUnreadWithMediaByLng(String lng) {
        // A row counts only if read_st is 0 and at least one of content, content2 or the three
        // image links is non-empty and differs from the literal text '%%'. With <>, '%%' is an
        // exact comparison, not a LIKE pattern.
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(idnew) FROM TABALE_NEWS WHERE read_st = 0 AND lng LIKE ? AND ("
                + "(length(content) > 0 AND content <> '%%') OR (length(content2) > 0 AND content2 <> '%%')"
                + " OR (length(imagelink1) > 0 AND imagelink1 <> '%%') OR (length(imagelink2) > 0 AND imagelink2 <> '%%')"
                + " OR (length(imagelink3) > 0 AND imagelink3 <> '%%'))", new String[]{"%" + lng + "%"});
        // An empty cursor gives 0.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }
}
