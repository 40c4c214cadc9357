/*
 * Data holder for a home-screen card, with nested child cards kept in a list that starts empty.
 */
package home.cards;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CardItem {

    public static final String[] cardTypes = {"eventCard", "occasionCard", "oghatCard"};

    public String tag;
    public String key;
    public String title;
    public String description;
    public String description2;
    public String label;
    public String note;
    public boolean hidden;
    public String imageUrl;
    public boolean favorite;
    public List<NestedCardItem> children = new ArrayList<>();
    public View cardView;

    public String getNote() {
        return note;
    }

    /**
     * Returns description2, not description, and getTitle likewise returns key rather than title.
     */
    public String getDescription() {
        return description2;
    }

    public String getTitle() {
        return key;
    }

    /**
     * The clear methods reset their fields to an empty string rather than null.
     */
    public void clearNote() {
        note = "";
    }

    public void clearDescription() {
        description2 = "";
    }

    public void clearLabel() {
        label = "";
    }


}
