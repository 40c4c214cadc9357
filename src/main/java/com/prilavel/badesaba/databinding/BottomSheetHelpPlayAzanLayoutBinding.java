/*
 * Provides typed fields for bottom_sheet_help_play_azan_layout: two MaterialButtonRegular buttons,
 * an ImageView and an IranSansMediumTextView title inside a LinearLayout root. inflate creates the
 * tree unattached, optionally adds it to a parent, and returns bind's result. bind resolves the
 * four children in the order no_tv, play_azan_help_iv, play_azan_help_title_tv, yes_tv and throws
 * at the first one missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

public final class BottomSheetHelpPlayAzanLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonRegular noTv;

    @NonNull
    public final ImageView playAzanHelpIv;

    @NonNull
    public final IranSansMediumTextView playAzanHelpTitleTv;

    @NonNull
    public final MaterialButtonRegular yesTv;

    private BottomSheetHelpPlayAzanLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButtonRegular noTv, @NonNull ImageView playAzanHelpIv,
            @NonNull IranSansMediumTextView playAzanHelpTitleTv, @NonNull MaterialButtonRegular yesTv) {
        this.rootView = rootView;
        this.noTv = noTv;
        this.playAzanHelpIv = playAzanHelpIv;
        this.playAzanHelpTitleTv = playAzanHelpTitleTv;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is this layout's root; attaching manually needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_help_play_azan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetHelpPlayAzanLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view: if play_azan_help_iv is absent, id keeps that
        // value after the break and the title and yes_tv are never searched.
        missingId: {
            id = R.id.no_tv;
            // The result is assigned to a MaterialButtonRegular field, so the view with this ID
            // must be of that class or the assignment throws ClassCastException.
            MaterialButtonRegular noTv = ViewBindings.findChildViewById(rootView, id);
            if (noTv == null) {
                break missingId;
            }

            id = R.id.play_azan_help_iv;
            ImageView playAzanHelpIv = ViewBindings.findChildViewById(rootView, id);
            if (playAzanHelpIv == null) {
                break missingId;
            }

            id = R.id.play_azan_help_title_tv;
            IranSansMediumTextView playAzanHelpTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (playAzanHelpTitleTv == null) {
                break missingId;
            }

            id = R.id.yes_tv;
            MaterialButtonRegular yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element has to stay that type.
            return new BottomSheetHelpPlayAzanLayoutBinding((LinearLayout) rootView, noTv, playAzanHelpIv,
                    playAzanHelpTitleTv, yesTv);
        }
        // getResourceName converts the integer ID into its full resource name, which is what
        // appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
