/*
 * Binds a CoordinatorLayout root holding a FloatingActionButton and three included sub-layouts,
 * each wrapped in its own binding object. inflate inflates the layout detached, optionally adds it
 * to the parent, and hands the root to bind. bind looks up the button, then each include container
 * in turn, passing each container straight to that sub-layout's own bind. It returns an instance
 * only when all four lookups succeed and otherwise throws naming the ID that was not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.play.R;

public final class FragmentLorsaNoMainBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fbAddLorsaNoCounter;

    /**
     * These are held as their own binding objects, so callers reach views inside each include
     * through these fields rather than through this class.
     */
    @NonNull
    public final LayoutLorsaNoActiveBinding layStepsContent;

    @NonNull
    public final LayoutLorsaNoHaveNoSensorBinding layStepsHasNoSensor;

    @NonNull
    public final LayoutLorsaNoPresentBinding layStepsNoContent;

    private FragmentLorsaNoMainBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fbAddLorsaNoCounter,
            @NonNull LayoutLorsaNoActiveBinding layStepsContent,
            @NonNull LayoutLorsaNoHaveNoSensorBinding layStepsHasNoSensor,
            @NonNull LayoutLorsaNoPresentBinding layStepsNoContent) {
        this.rootView = rootView;
        this.fbAddLorsaNoCounter = fbAddLorsaNoCounter;
        this.layStepsContent = layStepsContent;
        this.layStepsHasNoSensor = layStepsHasNoSensor;
        this.layStepsNoContent = layStepsNoContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLorsaNoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLorsaNoMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the returned view is the layout root, and it is
        // added to parent only when attachToParent is true. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_gift_step_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLorsaNoMainBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fb_add_gift_step_counter;
            FloatingActionButton fbAddLorsaNoCounter = ViewBindings.findChildViewById(rootView, id);
            if (fbAddLorsaNoCounter == null) {
                break missingId;
            }

            id = R.id.layStepsContent;
            // The include container is looked up as a plain View, because only the container is
            // needed here; the nested bind on the next line resolves its children.
            View layStepsContent = ViewBindings.findChildViewById(rootView, id);
            if (layStepsContent == null) {
                break missingId;
            }
            // The nested bind runs right away, before the next sibling ID is looked up, so
            // anything it raises surfaces before the later includes are checked.
            LayoutLorsaNoActiveBinding binding_layStepsContent = LayoutLorsaNoActiveBinding.bind(layStepsContent);

            id = R.id.layStepsHasNoSensor;
            View layStepsHasNoSensor = ViewBindings.findChildViewById(rootView, id);
            if (layStepsHasNoSensor == null) {
                break missingId;
            }
            LayoutLorsaNoHaveNoSensorBinding binding_layStepsHasNoSensor = LayoutLorsaNoHaveNoSensorBinding.bind(layStepsHasNoSensor);

            id = R.id.layStepsNoContent;
            View layStepsNoContent = ViewBindings.findChildViewById(rootView, id);
            if (layStepsNoContent == null) {
                break missingId;
            }
            LayoutLorsaNoPresentBinding binding_layStepsNoContent = LayoutLorsaNoPresentBinding.bind(layStepsNoContent);

            // The root is cast to CoordinatorLayout only after the button and all three include
            // containers were found.
            return new FragmentLorsaNoMainBinding((CoordinatorLayout) rootView,
                    fbAddLorsaNoCounter, binding_layStepsContent, binding_layStepsHasNoSensor,
                    binding_layStepsNoContent);
        }
        // id still holds the ID whose lookup returned null. For example, if layStepsHasNoSensor is
        // absent, the message names that ID and layStepsNoContent is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
