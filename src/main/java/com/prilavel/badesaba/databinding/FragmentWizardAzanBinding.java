/*
 * Binds the fragment_wizard_azan layout to typed fields; its ConstraintLayout root holds a prayer
 * RecyclerView, a title text view and an included info layout. inflate builds the tree and hands
 * its root to bind, which looks up the three children in that order and throws for the first one
 * absent. The included layout is not exposed as a View. It gets its own binding, built by
 * IncludeWizardInfoBinding.bind from the included view, and is stored in wizardInfoLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class FragmentWizardAzanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView prayerRv;

    @NonNull
    public final IranSansMediumTextView titleTv;

    /**
     * A nested binding object rather than a View; the included layout's views are reached through
     * its fields.
     */
    @NonNull
    public final IncludeWizardInfoBinding wizardInfoLayout;

    private FragmentWizardAzanBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RecyclerView prayerRv,
                                            @NonNull IranSansMediumTextView titleTv,
                                            @NonNull IncludeWizardInfoBinding wizardInfoLayout) {
        this.rootView = rootView;
        this.prayerRv = prayerRv;
        this.titleTv = titleTv;
        this.wizardInfoLayout = wizardInfoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWizardAzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWizardAzanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The addView below requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wizard_azan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWizardAzanBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first null lookup with id left at that lookup. For
        // example, if titleTv is missing, the exception names titleTv and wizard_info_layout is
        // never searched.
        missingId:
        {
            id = R.id.prayerRv;
            RecyclerView prayerRv = ViewBindings.findChildViewById(rootView, id);
            if (prayerRv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.wizard_info_layout;
            View wizardInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (wizardInfoLayout == null) {
                break missingId;
            }
            // The nested binding is built only after the included view has been found, with that
            // view as its root.
            IncludeWizardInfoBinding binding_wizardInfoLayout = IncludeWizardInfoBinding.bind(wizardInfoLayout);

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new FragmentWizardAzanBinding((ConstraintLayout) rootView, prayerRv, titleTv,
                    binding_wizardInfoLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
