/*
 * Base for bottom-sheet dialog fragments. It flags attachment in isActive, keeps the layout root
 * in currView and the context in mContext through its setLayoutView overloads, and drops the held
 * binding when the view is destroyed. getBottomSheetBehavior finds the dialog's sheet container
 * lazily and caches its BottomSheetBehavior.
 */
package com.prilavel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavel.badesaba.play.R;

import theme.ThemeManager;

import java.util.Objects;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public boolean isActive;
    public Context mContext;
    public View currView;
    private BottomSheetBehavior<View> behavior;
    private ViewBinding binding;

    /**
     * Returns null while the dialog or its sheet container does not exist yet, and tries again on
     * the next call; after the first success the cached behavior is returned.
     */
    public BottomSheetBehavior getBottomSheetBehavior() {

        if (behavior == null) {

            // The cast needs the dialog built by BottomSheetDialogFragment to be a
            // BottomSheetDialog; any other dialog type throws ClassCastException.
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            if (dialog != null) {

                // design_bottom_sheet is the id of the container that the Material bottom-sheet
                // dialog wraps around the content.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                if (bottomSheet != null)
                    behavior = BottomSheetBehavior.from(bottomSheet);
            }

            return behavior;
        }


        return behavior;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isActive = true;
    }

    /**
     * layoutName is not read; this simply delegates to the three-argument overload.
     */
    public void setLayoutView(int resource, LayoutInflater inflater, ViewGroup container, String layoutName) {
        setLayoutView(resource, inflater, container);
    }

    public void setLayoutView(int resource, LayoutInflater inflater, ViewGroup container) {
        //inflate the layout
        if (currView == null) {
            // Inflates only once, so on later calls the resource is ignored and the first view is
            // reused.
            currView = inflater.inflate(resource, container, false);
        }

        // Throws Resources.NotFoundException if resource is not a valid id; the name itself is
        // discarded.
        getResources().getResourceEntryName(resource);
        mContext = getContext();

        ThemeManager themeManager = ThemeManager.getInstance();
        // Fails at once with NullPointerException if the theme singleton does not exist.
        Objects.requireNonNull(themeManager);
    }


    public void setLayoutView(ViewBinding viewBinding, int resource, String layoutName) {
        setLayoutView(viewBinding, resource);
    }

    private void setLayoutView(ViewBinding viewBinding, int resource) {
        binding = viewBinding;
        currView = viewBinding.getRoot();
        getResources().getResourceEntryName(resource);
        mContext = getContext();


        ThemeManager themeManager = ThemeManager.getInstance();
        Objects.requireNonNull(themeManager);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so it does not hold the old view hierarchy after the view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
