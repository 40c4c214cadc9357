/*
 * Wraps a ConstraintLayout root and keeps fifteen child views reachable as final fields, and
 * instances can only be built through bind. Both inflate overloads end in bind. The one-argument
 * form inflates with no parent; the other inflates against parent and, if asked, adds the result
 * to it first. bind resolves every child by ID in a fixed order and either returns a complete
 * instance or throws, so no instance ever holds a null view. getRoot returns that same root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding directly, so it carries no data model or observable state, only view
 * references.
 */
public final class FragmentLorsaNoCounterBinding implements ViewBinding {

    /**
     * This field is private and is exposed only through getRoot. It is typed as ConstraintLayout
     * because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular btnLorsaNoPause;

    @NonNull
    public final MaterialButtonRegular btnLorsaNoPlay;

    /**
     * Even a Guideline is a required field, so a layout without it fails bind just like a missing
     * visible view.
     */
    @NonNull
    public final Guideline glTop;

    @NonNull
    public final ImageView ivImageHeader;

    @NonNull
    public final CircularProgressIndicator pbCounter;

    @NonNull
    public final LottieAnimationView rippleBackground;

    @NonNull
    public final FontIconTextView tvCounterImage;

    @NonNull
    public final IranSansMediumTextView tvCounterPassed;

    @NonNull
    public final IranSansMediumTextView tvPassed;

    @NonNull
    public final IranSansRegularTextView tvPassedDesc;

    @NonNull
    public final FontIconTextView tvPassedImage;

    @NonNull
    public final IranSansMediumTextView tvRemain;

    @NonNull
    public final IranSansRegularTextView tvRemainDesc;

    @NonNull
    public final FontIconTextView tvRemainImage;

    @NonNull
    public final IranSansRegularTextView tvTitle;

    private FragmentLorsaNoCounterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular btnLorsaNoPause,
            @NonNull MaterialButtonRegular btnLorsaNoPlay, @NonNull Guideline glTop,
            @NonNull ImageView ivImageHeader, @NonNull CircularProgressIndicator pbCounter,
            @NonNull LottieAnimationView rippleBackground,
            @NonNull FontIconTextView tvCounterImage,
            @NonNull IranSansMediumTextView tvCounterPassed,
            @NonNull IranSansMediumTextView tvPassed,
            @NonNull IranSansRegularTextView tvPassedDesc,
            @NonNull FontIconTextView tvPassedImage, @NonNull IranSansMediumTextView tvRemain,
            @NonNull IranSansRegularTextView tvRemainDesc,
            @NonNull FontIconTextView tvRemainImage,
            @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.btnLorsaNoPause = btnLorsaNoPause;
        this.btnLorsaNoPlay = btnLorsaNoPlay;
        this.glTop = glTop;
        this.ivImageHeader = ivImageHeader;
        this.pbCounter = pbCounter;
        this.rippleBackground = rippleBackground;
        this.tvCounterImage = tvCounterImage;
        this.tvCounterPassed = tvCounterPassed;
        this.tvPassed = tvPassed;
        this.tvPassedDesc = tvPassedDesc;
        this.tvPassedImage = tvPassedImage;
        this.tvRemain = tvRemain;
        this.tvRemainDesc = tvRemainDesc;
        this.tvRemainImage = tvRemainImage;
        this.tvTitle = tvTitle;
    }

    /**
     * The covariant return narrows ViewBinding's View to ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is equivalent to inflate(inflater, null, false): the view is inflated with no parent
     * and never attached.
     */
    @NonNull
    public static FragmentLorsaNoCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true requires a non-null parent, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static FragmentLorsaNoCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than parent, while a non-null parent still supplies layout params. Attaching is
        // then done by hand.
        View root = inflater.inflate(R.layout.fragment_gift_step_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a child is missing the exception is
        // thrown while the view is already inside parent.
        return bind(root);
    }

    /**
     * This method throws NullPointerException rather than returning null. rootView must also be a
     * ConstraintLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static FragmentLorsaNoCounterBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets break missingId skip the return and fall through to the throw
        // with id still set. For example, if btnLorsaNoPause is found but btnLorsaNoPlay is not,
        // id equals R.id.btnLorsaNoPlay at the throw.
        missingId: {
            id = R.id.btnLorsaNoPause;
            // findChildViewById is generic, so assigning its result to the declared widget type
            // adds a checked cast. A view with this ID but another class fails with
            // ClassCastException, not the missing-view message.
            MaterialButtonRegular btnLorsaNoPause = ViewBindings.findChildViewById(rootView, id);
            if (btnLorsaNoPause == null) {
                break missingId;
            }

            id = R.id.btnLorsaNoPlay;
            MaterialButtonRegular btnLorsaNoPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnLorsaNoPlay == null) {
                break missingId;
            }

            id = R.id.glTop;
            Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.ivImageHeader;
            ImageView ivImageHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivImageHeader == null) {
                break missingId;
            }

            id = R.id.pbCounter;
            CircularProgressIndicator pbCounter = ViewBindings.findChildViewById(rootView, id);
            if (pbCounter == null) {
                break missingId;
            }

            id = R.id.rippleBackground;
            LottieAnimationView rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R.id.tvCounterImage;
            FontIconTextView tvCounterImage = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterImage == null) {
                break missingId;
            }

            id = R.id.tvCounterPassed;
            IranSansMediumTextView tvCounterPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterPassed == null) {
                break missingId;
            }

            id = R.id.tvPassed;
            IranSansMediumTextView tvPassed = ViewBindings.findChildViewById(rootView, id);
            if (tvPassed == null) {
                break missingId;
            }

            id = R.id.tvPassedDesc;
            IranSansRegularTextView tvPassedDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPassedDesc == null) {
                break missingId;
            }

            id = R.id.tvPassedImage;
            FontIconTextView tvPassedImage = ViewBindings.findChildViewById(rootView, id);
            if (tvPassedImage == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            IranSansMediumTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvRemainDesc;
            IranSansRegularTextView tvRemainDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainDesc == null) {
                break missingId;
            }

            id = R.id.tvRemainImage;
            FontIconTextView tvRemainImage = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainImage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all fifteen lookups succeeded, and only here is the
            // root cast to ConstraintLayout.
            return new FragmentLorsaNoCounterBinding((ConstraintLayout) rootView,
                    btnLorsaNoPause, btnLorsaNoPlay, glTop, ivImageHeader, pbCounter,
                    rippleBackground, tvCounterImage, tvCounterPassed, tvPassed, tvPassedDesc,
                    tvPassedImage, tvRemain, tvRemainDesc, tvRemainImage, tvTitle);
        }
        // getResourceName returns the full package:type/entry form. For example, the name ends in
        // id/tvTitle when tvTitle is the only view missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, with the resource name appended to a
        // fixed prefix through concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
