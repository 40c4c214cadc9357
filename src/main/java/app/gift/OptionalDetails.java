/*
 * Plain holder of optional contact details, with each text field paired to a flag saying whether
 * it is present; nothing here enforces that pairing.
 */
package app.gift;

public final class OptionalDetails {
    public boolean hasTitle;
    public String title;
    public boolean hasSubtitle;
    public String subtitle;
    public boolean hasPhone;
    public String phone;
    public boolean hasEmail;
    public String email;
    public boolean hasAddress;
    public String address;
    public boolean hasWebsite;
    public String website;
    public boolean hasNote;
    public String note;
}
