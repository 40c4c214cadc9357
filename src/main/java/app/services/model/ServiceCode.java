package app.services.model;

/**
 * One row of the Services table (mth.ss): a service group (Parent 0) or a service code in it.
 */
public final class ServiceCode {
    public String title;
    public String smsNumber;
    public String ussd;
    public String description;
    public int type;
    public String iconName;
}
