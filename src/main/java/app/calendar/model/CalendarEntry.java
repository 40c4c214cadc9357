/*
 * Plain data holder for one calendar row. The no-argument constructor leaves every field at its
 * Java default (strings null, numbers 0, showing false) for a reader to fill through the setters.
 * The four-argument constructor builds the default entry directly.
 */
package app.calendar.model;

/**
 * One subject (calendar) of the occasions: a row of myCalendar_Subject. The default calendar has
 * calendar id "-1" and type -1.
 */
public final class CalendarEntry {
    private String calendarId;
    private String name;
    private String nameEn;
    private String nameEs;
    private String description;
    private int type;
    private String imageLink;
    private String reference;
    private String updatedAt;
    private int contentItems;
    /**
     * Unlike the private fields above, orderValue and showing have no accessors; callers read and
     * write them directly.
     */
    public int orderValue;
    public boolean showing;

    public CalendarEntry() {
    }

    /**
     * The default calendar with its titles and reference, shown.
     */
    public CalendarEntry(String name, String nameEn, String nameEs, String reference) {
        this.calendarId = "-1";
        this.type = -1;
        this.name = name;
        this.nameEn = nameEn;
        this.nameEs = nameEs;
        // Description, image link and update time are set to empty text rather than left null, so
        // readers of the default entry get "" for them; contentItems and orderValue stay 0.
        this.description = "";
        this.imageLink = "";
        this.reference = reference;
        this.updatedAt = "";
        // The default entry is always visible, while an entry made by the no-argument constructor
        // starts hidden until showing is set.
        this.showing = true;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameEs() {
        return nameEs;
    }

    public void setNameEs(String nameEs) {
        this.nameEs = nameEs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getContentItems() {
        return contentItems;
    }

    public void setContentItems(int contentItems) {
        this.contentItems = contentItems;
    }
}
