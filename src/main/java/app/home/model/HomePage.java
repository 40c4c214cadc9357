package app.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home screen payload: the slider items and the category sections.
 */
public final class HomePage {

    /**
     * Both lists start null and stay null when absent, so callers must null-check the getters.
     */
    @SerializedName("slider")
    private List<SliderItem> sliders = null;

    @SerializedName("category")
    private List<HomeSection> categories = null;

    public List<SliderItem> getSliders() {
        return sliders;
    }

    public List<HomeSection> getCategories() {
        return categories;
    }
}
