package category;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.list.CharityListFragment;

/**
 * Opens the charity screen a payment-service link names: "id" opens that charity's details, and
 * "tag" (with an optional "type") lists the charities under that tag. A link naming neither gives
 * null, so the caller keeps its own screen.
 */
public final class CategoryApp {
    public final int kind;
    public final Object owner;

    public CategoryApp(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Takes a whole link or only its parameters ("id=12&tag=x").
     */
    public Fragment getFragment(String link) {
        if (link == null || link.isEmpty())
            return null;
        Uri uri = Uri.parse(link.contains("?") ? link : "?" + link);
        String id = uri.getQueryParameter("id");
        if (id != null && !id.isEmpty())
            return CharityDetailFragment.newInstance(id);
        String tag = uri.getQueryParameter("tag");
        if (tag != null && !tag.isEmpty()) {
            String type = uri.getQueryParameter("type");
            return CharityListFragment.newInstance(type == null ? "" : type, tag, 0);
        }
        return null;
    }
}
