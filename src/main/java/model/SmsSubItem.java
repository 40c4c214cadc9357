package model;

/**
 * One SMS category: its title (TABLE_NAME_SUB_SMS.sub) and sub_id.
 */
public final class SmsSubItem {
    public String topic;
    public int subId;

    public SmsSubItem(String topic, int subId) {
        this.topic = topic;
        this.subId = subId;
    }
}
