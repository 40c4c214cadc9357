/*
 * Gson-mapped description of one permission step, with title, description, button text, hint text,
 * image and key, each read from a JSON key of the same name. PermissionWizardState looks items up
 * by key.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

public final class PermissionItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("hintText")
    private String hintText;
    @SerializedName("image")
    private String image;
    /**
     * Defaults to an empty string so findPermission can call equals on it for an item whose key
     * was never assigned.
     */
    @SerializedName("key")
    private String key = "";

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHintText() {
        return this.hintText;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets the hint to an empty string rather than null, so later reads get a non-null value.
     */
    public final void clearHintText() {
        this.hintText = "";
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
