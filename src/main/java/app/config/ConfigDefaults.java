/*
 * Mutable holder whose text starts empty and whose two flags start false.
 */
package app.config;

public final class ConfigDefaults {

    public String text = "";
    public boolean enabled = false;
    public boolean selected = false;
}
