package app.faq;

/**
 * FAQ sections a page can open at; key is the value of the page's "key" parameter.
 */
public enum FaqCategory {
    AZAN("azan"),
    RAKAT_SHOMAR("rakatShomar");

    public final String key;

    FaqCategory(String key) {
        this.key = key;
    }
}
