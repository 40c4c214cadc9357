/*
 * Binds the main charity screen layout, whose ConstraintLayout root holds a swipe-refresh
 * container, a list, an image slider inside a card, a progress bar, a RelativeLayout toolbar and
 * two included headers. inflate produces the layout and passes its root to bind, which resolves
 * all nine ids in a fixed order. If every id resolves, bind returns a binding whose public final
 * fields give direct access to those views. The first missing id ends the lookups, and its
 * resource name goes into a NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentMainCharityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout charityContainer;

    @NonNull
    public final RecyclerView charityMainRv;

    @NonNull
    public final ImageSlider charityMainSl;

    @NonNull
    public final ProgressBar charityPb;

    @NonNull
    public final SwipeRefreshLayout charitySr;

    /**
     * The login header include is exposed through its own binding class, so its inner views are
     * reached through this field.
     */
    @NonNull
    public final LayoutLoginHeaderBinding loginHeaderInclude;

    @NonNull
    public final CardView sliderLayout;

    /**
     * toolbar is a RelativeLayout in this layout, and it is separate from toolbarInclude, which is
     * the included public header; each has its own id and both are required.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final LayoutPublicHeaderBinding toolbarInclude;

    /**
     * Private constructor; bind is the only caller, and it passes views that have already been
     * checked against null.
     */
    private FragmentMainCharityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout charityContainer, @NonNull RecyclerView charityMainRv,
            @NonNull ImageSlider charityMainSl, @NonNull ProgressBar charityPb,
            @NonNull SwipeRefreshLayout charitySr,
            @NonNull LayoutLoginHeaderBinding loginHeaderInclude,
            @NonNull CardView sliderLayout, @NonNull RelativeLayout toolbar,
            @NonNull LayoutPublicHeaderBinding toolbarInclude) {
        this.rootView = rootView;
        this.charityContainer = charityContainer;
        this.charityMainRv = charityMainRv;
        this.charityMainSl = charityMainSl;
        this.charityPb = charityPb;
        this.charitySr = charitySr;
        this.loginHeaderInclude = loginHeaderInclude;
        this.sliderLayout = sliderLayout;
        this.toolbar = toolbar;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Returns the ConstraintLayout that was the root given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and attachToParent false.
     */
    @NonNull
    public static FragmentMainCharityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainCharityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects, even
        // when a parent is supplied for layout params.
        View root = inflater.inflate(R.layout.fragment_main_charity, parent, false);
        // Adding the view by hand keeps root as the layout's own view; this branch needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainCharityBinding bind(@NonNull View rootView) {
        // After a failed lookup this still holds the id of the missing view, so the message can
        // name it.
        int id;
        // The first null result breaks out of this block and skips the constructor; for example, a
        // layout without charity_sr stops here with id set to R.id.charity_sr, and the later ids
        // are never looked up.
        missingId: {
            id = R.id.charity_container;
            RelativeLayout charityContainer = ViewBindings.findChildViewById(rootView, id);
            if (charityContainer == null) {
                break missingId;
            }

            id = R.id.charity_main_rv;
            RecyclerView charityMainRv = ViewBindings.findChildViewById(rootView, id);
            if (charityMainRv == null) {
                break missingId;
            }

            id = R.id.charity_main_sl;
            // The declared type of the variable sets the cast on the generic lookup, so the view
            // under charity_main_sl has to be an ImageSlider.
            ImageSlider charityMainSl = ViewBindings.findChildViewById(rootView, id);
            if (charityMainSl == null) {
                break missingId;
            }

            id = R.id.charity_pb;
            ProgressBar charityPb = ViewBindings.findChildViewById(rootView, id);
            if (charityPb == null) {
                break missingId;
            }

            id = R.id.charity_sr;
            SwipeRefreshLayout charitySr = ViewBindings.findChildViewById(rootView, id);
            if (charitySr == null) {
                break missingId;
            }

            id = R.id.loginHeaderInclude;
            View loginHeaderInclude = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderInclude == null) {
                break missingId;
            }
            // The included header is found as a View and then bound with its layout's binding
            // class to give the typed field.
            LayoutLoginHeaderBinding binding_loginHeaderInclude = LayoutLoginHeaderBinding.bind(loginHeaderInclude);

            id = R.id.slider_layout;
            CardView sliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (sliderLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarInclude;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            // A second include is wrapped the same way; the public header binding is also used for
            // includes in other screen layouts.
            LayoutPublicHeaderBinding binding_toolbarInclude = LayoutPublicHeaderBinding.bind(toolbarInclude);

            // This cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new FragmentMainCharityBinding((ConstraintLayout) rootView, charityContainer,
                    charityMainRv, charityMainSl, charityPb, charitySr, binding_loginHeaderInclude,
                    sliderLayout, toolbar, binding_toolbarInclude);
        }
        // Converts the failing id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
