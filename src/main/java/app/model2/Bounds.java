/*
 * Gson-mapped pair of ints read from keys "m" and "n". There are no setters, so values stay zero
 * unless Gson fills them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class Bounds {

    @SerializedName("m")
    private int start;

    @SerializedName("n")
    private int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
