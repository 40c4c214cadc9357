package model;

/**
 * One message text of an SMS category (TABLE_NAME_SMS.text).
 */
public final class SmsItem {
    public String text;

    public SmsItem(String text) {
        this.text = text;
    }
}
