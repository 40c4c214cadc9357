package calendar.model;

/**
 * One row of occasion_table: a preset (birthday, anniversary, ...) with its title in each app
 * language, its recurrence (DAILY/WEEKLY/MONTHLY/YEARLY), its reminder offsets in minutes as a
 * comma-separated list and its colour index. remind and remindText are filled from remindCsv by
 * AddEventViewModel.requestOccasionList.
 */
public final class EventOccasion {

    public int id;
    public String titleFa;
    public String titleEn;
    public String titleEs;
    public String titleAr;
    public String titleAz;
    public String titleUr;
    public String recurrence;
    public String remindCsv;
    public int color;
    public boolean[] remind;
    public String remindText = "";

    public EventOccasion(int id, String titleFa, String titleEn, String titleEs, String titleAr,
                         String titleAz, String titleUr, String recurrence, String remindCsv, int color) {
        this.id = id;
        this.titleFa = titleFa;
        this.titleEn = titleEn;
        this.titleEs = titleEs;
        this.titleAr = titleAr;
        this.titleAz = titleAz;
        this.titleUr = titleUr;
        this.recurrence = recurrence;
        this.remindCsv = remindCsv;
        this.color = color;
    }

    public int getItemId() {
        return id;
    }

    public String getTitleFa() {
        return titleFa;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleEs() {
        return titleEs;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getTitleAz() {
        return titleAz;
    }

    public String getTitleUr() {
        return titleUr;
    }

    public String getFreq() {
        return recurrence;
    }

    public String getAlarm() {
        return remindCsv;
    }

    public int getColor() {
        return color;
    }
}
