package app.calendar.model;

/**
 * One calendar (a row of myCalendar_Subject): its names in three languages, where it comes from,
 * its order and whether it is shown.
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
    public int orderValue;
    public boolean showing = true;

    public CalendarEntry() {
    }

    /**
     * The app's default calendar: calendar id and type -1.
     */
    public CalendarEntry(String name, String nameEn, String nameEs, String reference) {
        this.calendarId = "-1";
        this.type = -1;
        this.name = name;
        this.nameEn = nameEn;
        this.nameEs = nameEs;
        this.reference = reference;
        this.description = "";
        this.imageLink = "";
        this.updatedAt = "";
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
