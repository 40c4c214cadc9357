/*
 * Plain Gson-mapped record of one business listing: each private field is filled from the JSON key
 * named in its SerializedName annotation. The getters and setters only read and write those
 * fields, with no checks or copies of their own. Serializable lets instances pass through Java
 * serialization. The fields field, order, userId and location have no accessors, so only Gson or
 * serialization reach them.
 */
package business;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BusinessInfo implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("address")
    private String address;

    @SerializedName("image")
    private String image;

    @SerializedName("localities")
    private String localities;

    @SerializedName("id")
    private String id;

    @SerializedName("field")
    private String field;

    @SerializedName("code")
    private String code;

    @SerializedName("tag")
    private String tag;

    /**
     * Starts null, so getTags returns null until Gson finds a tags key or setTags is called;
     * callers must check before iterating.
     */
    @SerializedName("tags")
    private List<String> tags = null;

    /**
     * Boxed Integer, so a missing order key leaves null rather than 0.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("userId")
    private String userId;

    @SerializedName("location")
    private String location;

    public final String getAddress() {
        return address;
    }

    public final String getCode() {
        return code;
    }

    public final String getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getLocalities() {
        return localities;
    }

    public final String getTag() {
        return tag;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setImage(String str) {
        this.image = str;
    }

    public final void setLocalities(String str) {
        this.localities = str;
    }

    public final void setTags(List<String> list) {
        this.tags = list;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
