package app.model2;

import java.util.ArrayList;

import json.JsonKey;

/**
 * A range plus a public list of group numbers, read from keys "r" and "g".
 */
@SuppressWarnings("unused")
public final class TimeSlot {

    @JsonKey("r")
    private Bounds range;

    @JsonKey("g")
    public ArrayList<Integer> groups;

    public Bounds getRange() {
        return range;
    }
}
