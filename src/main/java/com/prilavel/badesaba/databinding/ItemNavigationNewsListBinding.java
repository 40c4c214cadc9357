/*
 * Binds the item_navigation_news_list layout to typed fields for a news list row. The inflate
 * overloads build the tree and pass its root to bind. bind casts the root to LinearLayout, looks
 * up six required descendants by ID in a fixed order, and returns an immutable holder through the
 * private constructor. The first missing descendant stops the lookups and raises a
 * NullPointerException that names its resource ID, so a caller never gets a binding with a null
 * field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class ItemNavigationNewsListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken from the cast of the root in bind.
     */
    @NonNull
    public final LinearLayout itemNavigationNewsListLlRoot;

    /**
     * Declared as a plain View, so any view type carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View itemNavigationNewsViewSeparator;

    @NonNull
    public final LinearLayout llSubject;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final FontIconTextView navigationSubjectImage;

    @NonNull
    public final IranSansLightTextView navigationSubjectText;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ItemNavigationNewsListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemNavigationNewsListLlRoot,
            @NonNull View itemNavigationNewsViewSeparator, @NonNull LinearLayout llSubject,
            @NonNull LinearLayout llTitle, @NonNull FontIconTextView navigationSubjectImage,
            @NonNull IranSansLightTextView navigationSubjectText,
            @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.itemNavigationNewsListLlRoot = itemNavigationNewsListLlRoot;
        this.itemNavigationNewsViewSeparator = itemNavigationNewsViewSeparator;
        this.llSubject = llSubject;
        this.llTitle = llTitle;
        this.navigationSubjectImage = navigationSubjectImage;
        this.navigationSubjectText = navigationSubjectText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNavigationNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not resolved against a
        // container and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNavigationNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return the parent instead
        // of the layout root that bind needs; parent is still used to resolve the root's layout
        // attributes.
        View root = inflater.inflate(R.layout.item_navigation_news_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNavigationNewsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not looked up, because findChildViewById only searches below
            // rootView. A root of another type fails here with a ClassCastException.
            LinearLayout itemNavigationNewsListLlRoot = (LinearLayout) rootView;

            // id is set before each lookup so that the shared error path can report the exact view
            // that was not found.
            id = R.id.item_navigation_news_view_separator;
            View itemNavigationNewsViewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (itemNavigationNewsViewSeparator == null) {
                break missingId;
            }

            id = R.id.llSubject;
            // The result is typed by assignment, so a view with this ID that is not a LinearLayout
            // fails with a ClassCastException rather than being treated as missing.
            LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
            if (llSubject == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.navigation_subject_image;
            FontIconTextView navigationSubjectImage = ViewBindings.findChildViewById(rootView, id);
            if (navigationSubjectImage == null) {
                break missingId;
            }

            id = R.id.navigation_subject_text;
            IranSansLightTextView navigationSubjectText = ViewBindings.findChildViewById(rootView, id);
            if (navigationSubjectText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view.
            return new ItemNavigationNewsListBinding((LinearLayout) rootView,
                    itemNavigationNewsListLlRoot, itemNavigationNewsViewSeparator, llSubject,
                    llTitle, navigationSubjectImage, navigationSubjectText, tvTitle);
        }
        // Example: if the separator, llSubject and llTitle are found but navigation_subject_image
        // is not, id holds R.id.navigation_subject_image and the message ends in
        // id/navigation_subject_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
