/*
 * Binds the qiblah_osm_fr layout to typed fields: an osmdroid MapView, a text view, a waiting
 * frame and two zoom buttons. inflate creates the layout and hands its root to bind. bind checks
 * the five required children in order and throws on the first one missing, so the constructor
 * receives only non-null views. The RelativeLayout root is kept apart from the child fields and
 * returned by getRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.textview.FontIconTextView;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

import org.osmdroid.views.MapView;

/**
 * Holds references only; it keeps no state beyond the views found in bind.
 */
public final class QiblahOsmFrBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView map;

    @NonNull
    public final IranSansMediumTextView tvPowerBy;

    @NonNull
    public final FrameLayout waitingFl;

    @NonNull
    public final FontIconTextView zoomInBtn;

    @NonNull
    public final FontIconTextView zoomOutBtn;

    private QiblahOsmFrBinding(@NonNull RelativeLayout rootView, @NonNull MapView map,
            @NonNull IranSansMediumTextView tvPowerBy, @NonNull FrameLayout waitingFl,
            @NonNull FontIconTextView zoomInBtn, @NonNull FontIconTextView zoomOutBtn) {
        this.rootView = rootView;
        this.map = map;
        this.tvPowerBy = tvPowerBy;
        this.waitingFl = waitingFl;
        this.zoomInBtn = zoomInBtn;
        this.zoomOutBtn = zoomOutBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root comes back unattached, with no parent to
     * supply layout params.
     */
    @NonNull
    public static QiblahOsmFrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QiblahOsmFrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.qiblah_osm_fr, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QiblahOsmFrBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.map;
            // The first failed lookup leaves id set to its own id, which the error path below
            // turns into a name.
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.tv_Power_by;
            IranSansMediumTextView tvPowerBy = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerBy == null) {
                break missingId;
            }

            id = R.id.waiting_fl;
            FrameLayout waitingFl = ViewBindings.findChildViewById(rootView, id);
            if (waitingFl == null) {
                break missingId;
            }

            id = R.id.zoomIn_btn;
            FontIconTextView zoomInBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomInBtn == null) {
                break missingId;
            }

            id = R.id.zoomOut_btn;
            FontIconTextView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutBtn == null) {
                break missingId;
            }

            // The unchecked cast means a root other than RelativeLayout fails with
            // ClassCastException, after all five children were found.
            return new QiblahOsmFrBinding((RelativeLayout) rootView, map, tvPowerBy, waitingFl,
                    zoomInBtn, zoomOutBtn);
        }
        // getResourceName converts the numeric id to its resource name, so a missing zoomOut_btn
        // yields a message ending in that id's full name; an id unknown to the resources would
        // make this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
