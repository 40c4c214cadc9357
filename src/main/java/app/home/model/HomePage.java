package app.home.model;

import q5.b_2;

import java.util.List;

/**
 * Home screen payload: the slider items and the category sections.
 */
public final class HomePage {

    /**
     * Both lists start null and stay null when absent, so callers must null-check the getters.
     */
    @b_2("slider")
    private List<SliderItem> sliders = null;

    @b_2("category")
    private List<HomeSection> categories = null;

    public List<SliderItem> getSliders() {
        return sliders;
    }

    public List<HomeSection> getCategories() {
        return categories;
    }
}
