/*
 * Gson model holding a title, three string lists, a chapter, and start and end dates as longs, all
 * read from short JSON keys.
 */
package app.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReadingInfo {

    @SerializedName("u")
    private String title;

    @SerializedName("g")
    private List<String> genres = null;

    @SerializedName("i")
    private List<String> items = null;

    @SerializedName("b")
    private List<String> tags = null;

    /**
     * The three -1 defaults stay when their keys are absent. chapter is boxed, so unlike the long
     * dates it can also hold null.
     */
    @SerializedName("ch")
    private Integer chapter = -1;

    @SerializedName("sd")
    private long startDate = -1;

    @SerializedName("ed")
    private long endDate = -1;

    public List<String> getGenres() {
        return genres;
    }

    public long getEndDate() {
        return endDate;
    }

    public Integer getChapter() {
        return chapter;
    }

    public List<String> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getTags() {
        return tags;
    }

    public long getStartDate() {
        return startDate;
    }
}
