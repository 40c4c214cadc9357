/*
 * Gson-mapped name in one language; ServiceGroup keeps a list of these under its titles key, and
 * both fields are read-only after parsing.
 */
package content;

import com.google.gson.annotations.SerializedName;

public final class LocalizedTitle {

    @SerializedName("language")
    private String language;

    @SerializedName("name")
    private String name;

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }
}
