package app.home.model;

import business.BusinessInfo;

import q5.b_2;

import java.util.List;

/**
 * A typed, titled section of the home screen holding a list of businesses.
 */
public final class HomeSection {

    /**
     * Left null when the payload has no list, so getList() can return null.
     */
    @b_2("title")
    private String title;

    @b_2("type")
    private String type;

    @b_2("list")
    private List<BusinessInfo> list = null;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<BusinessInfo> getList() {
        return list;
    }
}
