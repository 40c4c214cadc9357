/*
 * Gives typed, final references to the views of the patent_azan layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required child by ID in a fixed order. It then either builds the binding
 * through the private constructor or throws on the first view it cannot find. The outer
 * LinearLayout is held twice: as the private root returned by getRoot and as the public
 * patentAzanLlRoot field.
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
import com.prilavel.base.customwidget.checkbox.MaterialCheckBoxLight;
import com.prilavel.base.customwidget.textview.IranSansLightTextView;

/**
 * Instances never change after construction. Every field is final and set once. Each field is
 * non-null because the constructor is private and is only reached after bind has checked every
 * lookup.
 */
public final class PatentAzanBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached only through getRoot. getRoot narrows the ViewBinding
     * return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The LinearLayout fields run through the suffixes Asr, Esha, Maghreb, MainContent, Sobh and
     * Zohr. Each one is found by its patent_azan_ll_parent_ ID somewhere under the root.
     */
    @NonNull
    public final LinearLayout patentAzanLlParentAsr;

    @NonNull
    public final LinearLayout patentAzanLlParentEsha;

    @NonNull
    public final LinearLayout patentAzanLlParentMaghreb;

    @NonNull
    public final LinearLayout patentAzanLlParentMainContent;

    @NonNull
    public final LinearLayout patentAzanLlParentSobh;

    @NonNull
    public final LinearLayout patentAzanLlParentZohr;

    /**
     * Same object as rootView, so both fields point at one view. bind gets it by casting the root
     * rather than through an ID lookup.
     */
    @NonNull
    public final LinearLayout patentAzanLlRoot;

    /**
     * Text views, one for each of the suffixes Asr, Esha, Maghreb, Sobh and Zohr. Each is found by
     * a patentazan_tv_ ID.
     */
    @NonNull
    public final IranSansLightTextView patentazanTvAsr;

    @NonNull
    public final IranSansLightTextView patentazanTvEsha;

    @NonNull
    public final IranSansLightTextView patentazanTvMaghreb;

    @NonNull
    public final IranSansLightTextView patentazanTvSobh;

    @NonNull
    public final IranSansLightTextView patentazanTvZohr;

    /**
     * Check boxes for the same five suffixes. Their IDs use the simplesetting_ch_azansetting_
     * prefix rather than a patent_azan one.
     */
    @NonNull
    public final MaterialCheckBoxLight simplesettingChAzansettingAsr;

    @NonNull
    public final MaterialCheckBoxLight simplesettingChAzansettingEsha;

    @NonNull
    public final MaterialCheckBoxLight simplesettingChAzansettingMaghreb;

    @NonNull
    public final MaterialCheckBoxLight simplesettingChAzansettingSobh;

    @NonNull
    public final MaterialCheckBoxLight simplesettingChAzansettingZohr;

    /**
     * Only bind calls this, and only after every argument has been found. Argument order must
     * match this list exactly: several parameters share a type, so a swapped pair would still
     * compile and put a view in the wrong field.
     */
    private PatentAzanBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout patentAzanLlParentAsr,
            @NonNull LinearLayout patentAzanLlParentEsha,
            @NonNull LinearLayout patentAzanLlParentMaghreb,
            @NonNull LinearLayout patentAzanLlParentMainContent,
            @NonNull LinearLayout patentAzanLlParentSobh,
            @NonNull LinearLayout patentAzanLlParentZohr,
            @NonNull LinearLayout patentAzanLlRoot,
            @NonNull IranSansLightTextView patentazanTvAsr,
            @NonNull IranSansLightTextView patentazanTvEsha,
            @NonNull IranSansLightTextView patentazanTvMaghreb,
            @NonNull IranSansLightTextView patentazanTvSobh,
            @NonNull IranSansLightTextView patentazanTvZohr,
            @NonNull MaterialCheckBoxLight simplesettingChAzansettingAsr,
            @NonNull MaterialCheckBoxLight simplesettingChAzansettingEsha,
            @NonNull MaterialCheckBoxLight simplesettingChAzansettingMaghreb,
            @NonNull MaterialCheckBoxLight simplesettingChAzansettingSobh,
            @NonNull MaterialCheckBoxLight simplesettingChAzansettingZohr) {
        this.rootView = rootView;
        this.patentAzanLlParentAsr = patentAzanLlParentAsr;
        this.patentAzanLlParentEsha = patentAzanLlParentEsha;
        this.patentAzanLlParentMaghreb = patentAzanLlParentMaghreb;
        this.patentAzanLlParentMainContent = patentAzanLlParentMainContent;
        this.patentAzanLlParentSobh = patentAzanLlParentSobh;
        this.patentAzanLlParentZohr = patentAzanLlParentZohr;
        this.patentAzanLlRoot = patentAzanLlRoot;
        this.patentazanTvAsr = patentazanTvAsr;
        this.patentazanTvEsha = patentazanTvEsha;
        this.patentazanTvMaghreb = patentazanTvMaghreb;
        this.patentazanTvSobh = patentazanTvSobh;
        this.patentazanTvZohr = patentazanTvZohr;
        this.simplesettingChAzansettingAsr = simplesettingChAzansettingAsr;
        this.simplesettingChAzansettingEsha = simplesettingChAzansettingEsha;
        this.simplesettingChAzansettingMaghreb = simplesettingChAzansettingMaghreb;
        this.simplesettingChAzansettingSobh = simplesettingChAzansettingSobh;
        this.simplesettingChAzansettingZohr = simplesettingChAzansettingZohr;
    }

    /**
     * Returns the same LinearLayout that was handed to bind, with no further lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container. The view is left
     * detached, and the caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static PatentAzanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatentAzanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root, while false stops it
        // from attaching. Attaching separately below means inflate returns the layout root itself
        // rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.patent_azan, parent, false);
        // If attachToParent is true while parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatentAzanBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each step assigns id before searching, and any null result breaks out to the error path
        // after the block. Lookups run in this order, so when several views are absent only the
        // first is reported. For example, if both the Esha and the Sobh text views are gone, only
        // patentazan_tv_esha appears in the message.
        missingId: {
            id = R.id.patent_azan_ll_parent_asr;
            LinearLayout patentAzanLlParentAsr = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentAsr == null) {
                break missingId;
            }

            id = R.id.patent_azan_ll_parent_esha;
            LinearLayout patentAzanLlParentEsha = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentEsha == null) {
                break missingId;
            }

            id = R.id.patent_azan_ll_parent_maghreb;
            LinearLayout patentAzanLlParentMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentMaghreb == null) {
                break missingId;
            }

            id = R.id.patent_azan_ll_parent_main_content;
            LinearLayout patentAzanLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.patent_azan_ll_parent_sobh;
            LinearLayout patentAzanLlParentSobh = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentSobh == null) {
                break missingId;
            }

            id = R.id.patent_azan_ll_parent_zohr;
            LinearLayout patentAzanLlParentZohr = ViewBindings.findChildViewById(rootView, id);
            if (patentAzanLlParentZohr == null) {
                break missingId;
            }

            // Taken by cast rather than by an ID lookup. If the root passed to bind is not a
            // LinearLayout, this line throws ClassCastException.
            LinearLayout patentAzanLlRoot = (LinearLayout) rootView;

            id = R.id.patentazan_tv_asr;
            IranSansLightTextView patentazanTvAsr = ViewBindings.findChildViewById(rootView, id);
            if (patentazanTvAsr == null) {
                break missingId;
            }

            id = R.id.patentazan_tv_esha;
            IranSansLightTextView patentazanTvEsha = ViewBindings.findChildViewById(rootView, id);
            if (patentazanTvEsha == null) {
                break missingId;
            }

            id = R.id.patentazan_tv_maghreb;
            IranSansLightTextView patentazanTvMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (patentazanTvMaghreb == null) {
                break missingId;
            }

            id = R.id.patentazan_tv_sobh;
            IranSansLightTextView patentazanTvSobh = ViewBindings.findChildViewById(rootView, id);
            if (patentazanTvSobh == null) {
                break missingId;
            }

            id = R.id.patentazan_tv_zohr;
            IranSansLightTextView patentazanTvZohr = ViewBindings.findChildViewById(rootView, id);
            if (patentazanTvZohr == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_azansetting_asr;
            MaterialCheckBoxLight simplesettingChAzansettingAsr = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAzansettingAsr == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_azansetting_esha;
            MaterialCheckBoxLight simplesettingChAzansettingEsha = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAzansettingEsha == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_azansetting_maghreb;
            MaterialCheckBoxLight simplesettingChAzansettingMaghreb = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAzansettingMaghreb == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_azansetting_sobh;
            MaterialCheckBoxLight simplesettingChAzansettingSobh = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAzansettingSobh == null) {
                break missingId;
            }

            id = R.id.simplesetting_ch_azansetting_zohr;
            MaterialCheckBoxLight simplesettingChAzansettingZohr = ViewBindings.findChildViewById(rootView, id);
            if (simplesettingChAzansettingZohr == null) {
                break missingId;
            }

            // Reached only when all sixteen child lookups returned non-null views. The root is
            // passed twice: once for rootView and once for patentAzanLlRoot.
            return new PatentAzanBinding((LinearLayout) rootView, patentAzanLlParentAsr,
                    patentAzanLlParentEsha, patentAzanLlParentMaghreb, patentAzanLlParentMainContent,
                    patentAzanLlParentSobh, patentAzanLlParentZohr, patentAzanLlRoot, patentazanTvAsr,
                    patentazanTvEsha, patentazanTvMaghreb, patentazanTvSobh, patentazanTvZohr,
                    simplesettingChAzansettingAsr, simplesettingChAzansettingEsha,
                    simplesettingChAzansettingMaghreb, simplesettingChAzansettingSobh,
                    simplesettingChAzansettingZohr);
        }
        // getResourceName turns the failing integer ID into a name of the form package:id/entry.
        // For example, a missing Esha check box yields the entry
        // simplesetting_ch_azansetting_esha, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException at bind time. A layout
        // edited without its matching IDs fails here, before any field can be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
