/*
 * Immutable pair of a type string and a data string. Gson maps the two fields to the JSON keys
 * "type" and "data".
 */
package app.notification2;

import com.google.gson.annotations.SerializedName;

public final class TypedData {

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private String data;

    public TypedData(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public final String getType() {
        return type;
    }

    public final String getData() {
        return data;
    }

}
