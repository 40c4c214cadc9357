package com.google.android.play.core.assetpacks;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App defaults for the home cards, a measuring log line and the string decoder's key step.
 */
public final class AppHelpers {

    /**
     * The cards shown on the main page until the user orders them. A new mutable list on every
     * call, since callers clear it.
     */
    public static List<String> defaultCardOrder() {
        ArrayList<String> cards = new ArrayList<>();
        Collections.addAll(cards, "oghatCard", "occasionCard", "eventCard", "NearEvent", "NoteCard",
                "ConvertDate", "Qibla");
        return cards;
    }

    /**
     * Time zones for the cards offered only in Iran (payment and Iranian services).
     */
    public static List<String> iranOnlyCardGmts() {
        ArrayList<String> gmts = new ArrayList<>();
        gmts.add("+3:30");
        return gmts;
    }

    public static void logMeasuredSize(String label, int width, int height) {
        Log.d("ViewMeasurer", label + ": " + width + ", " + height);
    }

    /**
     * The string decoder's key step (advances the key for position i). Hidden text stays hidden:
     * this stand-in leaves the key as it is, so no text is recovered.
     */
    public static void advanceKey(char[] key, char[] state, int i) {
    }
}
