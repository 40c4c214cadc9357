package app.model2;

import java.util.List;

import json.JsonKey;

/**
 * Nested reading data. The lists start as null, while chapter, startDate and endDate start at -1.
 */
public final class ReadingInfo {

    @JsonKey("u")
    private String title;

    @JsonKey("g")
    private List<String> genres = null;

    @JsonKey("i")
    private List<String> items = null;

    @JsonKey("b")
    private List<String> tags = null;

    /**
     * Boxed, so this field can also become null if the data sets it that way.
     */
    @JsonKey("ch")
    private Integer chapter = -1;

    @JsonKey("sd")
    private long startDate = -1;

    @JsonKey("ed")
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
