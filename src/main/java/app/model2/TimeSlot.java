/*
 * Gson model holding a Bounds range from key "r" and a public integer list from key "g"; each is
 * null when its key is absent.
 */
package app.model2;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public final class TimeSlot {

    @SerializedName("r")
    private Bounds range;

    @SerializedName("g")
    public ArrayList<Integer> groups;

    public Bounds getRange() {
        return range;
    }
}
