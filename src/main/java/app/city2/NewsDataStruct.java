package app.city2;

/**
 * One row of the news table (TABALE_NEWS of mth.ll) in the current language; id is the server's
 * news id (column idnew), status the read state (read_st: 0 new, 1 read, 5 deleted) and hit
 * whether the page view was reported (send_st).
 */
public class NewsDataStruct {
    public int id;
    public String lng;
    public String title;
    public String titleNotify;
    public String comment;
    public String date;
    public String content;
    public String citation;
    public String imageLink1;
    public String imageLink2;
    public String imageLink3;
    public String source;
    public String statusIcon;
    public String status;
    public String hit;
    public int likeCount;
    public int countVisitor;
    public int groupType;
    public String hash;
    public String poll;
    public String htmlLink;
    public String backColor;
    public String fontColor;
    public int typeImageFirst;
    public int typeImageSecond;
    public int typeImageThird;
    public String urlVideoFirst;
    public String urlVideoSecond;
    public String urlVideoThird;
    public int typeNotify;
    public boolean inboxNotify;
    public int newsType;
    public int showPollPermission;
    public int likeStatus;
    public int selectedPollItem;
}
