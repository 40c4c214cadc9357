package app.telmelin.model;

import com.google.gson.annotations.SerializedName;
import com.prilavel.payment.telmelin.ui.main.model.CategoriesItem;

import java.util.List;

/**
 * One SIM type entry with its title, type key and package categories, filled by Gson from the
 * matching JSON names.
 */
public final class SimTypesItem {

    @SerializedName("categories")
    private List<CategoriesItem> categories;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    /**
     * Returns null, not an empty list, when the JSON has no categories key.
     */
    public final List<CategoriesItem> getCategories() {
        return categories;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    public final String toString() {
        return "SimTypesItem{" +
                "categories = '" + categories + '\'' +
                ",type = '" + type + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }
}
