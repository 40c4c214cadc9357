/*
 * Binds the navigation_left layout: a ScrollView root with fifteen required descendants, six
 * LinearLayouts and nine text views of three custom types, exposed as public final fields. inflate
 * builds the tree detached, optionally adds it to the parent, and passes it to bind. bind looks
 * the fifteen ids up one after another and constructs the binding only when every one is found.
 * The first absent id ends the search and is reported by resource name in a NullPointerException,
 * so each failure names at most one missing view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class NavigationLeftBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FontIconTextView commentStoreTv;

    /**
     * Each ll container has a tv text view with a matching name, but bind looks every one up
     * independently by id, so that pairing is not checked here.
     */
    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llBazar;

    @NonNull
    public final LinearLayout llHelp;

    @NonNull
    public final LinearLayout llOpinon;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llupdate;

    @NonNull
    public final IranSansLightTextView tvAbout;

    @NonNull
    public final IranSansLightTextView tvBazar;

    /**
     * Two text views use the medium type and the rest the light type. If a view's class changes in
     * the layout, the field type here must change to match, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final IranSansMediumTextView tvFacilitiesTitrCategory;

    @NonNull
    public final IranSansLightTextView tvHelp;

    @NonNull
    public final IranSansLightTextView tvOpinon;

    @NonNull
    public final IranSansLightTextView tvPrivacyPolicy;

    @NonNull
    public final IranSansMediumTextView tvSupportTitrCategory;

    @NonNull
    public final IranSansLightTextView tvupdate;

    /**
     * Private and called only from bind after all fifteen lookups succeed, so none of these fields
     * is null. Adding a view means adding a field, a parameter here and a lookup step in bind,
     * with arguments in matching order.
     */
    private NavigationLeftBinding(@NonNull ScrollView rootView,
                                  @NonNull FontIconTextView commentStoreTv,
                                  @NonNull LinearLayout llAbout,
                                  @NonNull LinearLayout llBazar,
                                  @NonNull LinearLayout llHelp,
                                  @NonNull LinearLayout llOpinon,
                                  @NonNull LinearLayout llPrivacyPolicy,
                                  @NonNull LinearLayout llupdate,
                                  @NonNull IranSansLightTextView tvAbout,
                                  @NonNull IranSansLightTextView tvBazar,
                                  @NonNull IranSansMediumTextView tvFacilitiesTitrCategory,
                                  @NonNull IranSansLightTextView tvHelp,
                                  @NonNull IranSansLightTextView tvOpinon,
                                  @NonNull IranSansLightTextView tvPrivacyPolicy,
                                  @NonNull IranSansMediumTextView tvSupportTitrCategory,
                                  @NonNull IranSansLightTextView tvupdate) {
        this.rootView = rootView;
        this.commentStoreTv = commentStoreTv;
        this.llAbout = llAbout;
        this.llBazar = llBazar;
        this.llHelp = llHelp;
        this.llOpinon = llOpinon;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llupdate = llupdate;
        this.tvAbout = tvAbout;
        this.tvBazar = tvBazar;
        this.tvFacilitiesTitrCategory = tvFacilitiesTitrCategory;
        this.tvHelp = tvHelp;
        this.tvOpinon = tvOpinon;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSupportTitrCategory = tvSupportTitrCategory;
        this.tvupdate = tvupdate;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NavigationLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets parent supply layout params while
        // attachment stays under the flag. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.navigation_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationLeftBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, and id is reassigned before each one, so on a break it
            // holds the id that failed. For example, if llBazar is absent, commentStoreTv and
            // llAbout succeed, id becomes R.id.llBazar, the null check breaks out, and the message
            // names that resource.
            id = R.id.commentStoreTv;
            FontIconTextView commentStoreTv = ViewBindings.findChildViewById(rootView, id);
            if (commentStoreTv == null) {
                break missingId;
            }

            id = R.id.llAbout;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.llBazar;
            LinearLayout llBazar = ViewBindings.findChildViewById(rootView, id);
            if (llBazar == null) {
                break missingId;
            }

            id = R.id.llHelp;
            LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
            if (llHelp == null) {
                break missingId;
            }

            id = R.id.llOpinon;
            LinearLayout llOpinon = ViewBindings.findChildViewById(rootView, id);
            if (llOpinon == null) {
                break missingId;
            }

            id = R.id.llPrivacyPolicy;
            LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.llupdate;
            LinearLayout llupdate = ViewBindings.findChildViewById(rootView, id);
            if (llupdate == null) {
                break missingId;
            }

            id = R.id.tvAbout;
            IranSansLightTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tvBazar;
            IranSansLightTextView tvBazar = ViewBindings.findChildViewById(rootView, id);
            if (tvBazar == null) {
                break missingId;
            }

            id = R.id.tvFacilitiesTitrCategory;
            IranSansMediumTextView tvFacilitiesTitrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFacilitiesTitrCategory == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            IranSansLightTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tvOpinon;
            IranSansLightTextView tvOpinon = ViewBindings.findChildViewById(rootView, id);
            if (tvOpinon == null) {
                break missingId;
            }

            id = R.id.tvPrivacyPolicy;
            IranSansLightTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvSupportTitrCategory;
            IranSansMediumTextView tvSupportTitrCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportTitrCategory == null) {
                break missingId;
            }

            // This is the last lookup; passing it means every required view exists.
            id = R.id.tvupdate;
            IranSansLightTextView tvupdate = ViewBindings.findChildViewById(rootView, id);
            if (tvupdate == null) {
                break missingId;
            }

            // Arguments are positional and must follow the constructor's parameter order. The cast
            // requires the layout root to be a ScrollView.
            return new NavigationLeftBinding((ScrollView) rootView, commentStoreTv, llAbout, llBazar, llHelp, llOpinon, llPrivacyPolicy, llupdate, tvAbout, tvBazar, tvFacilitiesTitrCategory, tvHelp, tvOpinon, tvPrivacyPolicy, tvSupportTitrCategory, tvupdate);
        }
        // getResourceName converts the integer id to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
