/*
 * Gson-mapped pair of a tag and an image value, read-only after parsing because it has only
 * getters.
 */
package business;

import com.google.gson.annotations.SerializedName;

public final class TagImage {

    @SerializedName("image")
    private String image;

    @SerializedName("tag")
    private String tag;

    public final String getImage() {
        return image;
    }

    public final String getTag() {
        return tag;
    }
}
