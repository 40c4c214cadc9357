/*
 * Holds one language code and its title, bound by Gson to the "language" and "title" keys;
 * TourData keeps a list of these.
 */
package app.tour;

import com.google.gson.annotations.SerializedName;

public final class LocalizedTitle {

    @SerializedName("language")
    private String language;
    @SerializedName("title")
    private String title;

    public final String getLanguage() {
        return this.language;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
