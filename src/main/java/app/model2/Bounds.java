package app.model2;

import json.JsonKey;

/**
 * Start and end values read from keys "m" and "n"; both are 0 until set.
 */
@SuppressWarnings("unused")
public final class Bounds {

    @JsonKey("m")
    private int start;

    @JsonKey("n")
    private int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
