/*
 * Model that flattens a title and its categories into a list of text holders for display.
 */
package telmelin;

import com.prilavel.payment.telmelin.ui.main.model.CategoriesItem;

import app.text.StringHolder;

import java.util.ArrayList;
import java.util.List;

public final class InternetPackMenu extends InternetPackModel {

    public List<CategoriesItem> categories;
    public String title;

    public InternetPackMenu(List<CategoriesItem> categories, String title) {
        this.categories = categories;
        this.title = title;
    }

    /**
     * Gives one more entry than there are categories: two categories yield three holders, and an
     * empty list yields only the title.
     */
    public List<StringHolder> buildItems() {
        //the title comes first, followed by one entry per category
        List<StringHolder> items = new ArrayList<>();
        items.add(new StringHolder(title));
        for (CategoriesItem category : categories) {
            items.add(new StringHolder(category.getTitle()));
        }
        return items;
    }
}
