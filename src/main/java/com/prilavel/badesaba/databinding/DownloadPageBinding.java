/*
 * Binds the download_page layout to typed fields under a LinearLayout root: two buttons, a buttons
 * row, a header, a separator view, a ProgressBar and two text views. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and builds the binding only after all
 * eight lookups succeed. The first miss stops the search, and its resource name goes into a
 * NullPointerException. The root is reachable both through getRoot and through
 * dialogDownloadPageLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.customwidget.button.MaterialButtonLight;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.customwidget.textview.IranSansRegularTextView;

public final class DownloadPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButtonLight btnCancelDownload;

    @NonNull
    public final MaterialButtonLight btnPuseResume;

    @NonNull
    public final LinearLayout dialogDownloadPageLlButtons;

    /**
     * Holds the same object as rootView, since bind fills it from the root instead of from a child
     * lookup.
     */
    @NonNull
    public final LinearLayout dialogDownloadPageLlRoot;

    @NonNull
    public final RelativeLayout dialogDownloadRlHeader;

    /**
     * Bound as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineSeperator;

    @NonNull
    public final ProgressBar prDownload;

    @NonNull
    public final IranSansMediumTextView tvDownloadDarsad;

    @NonNull
    public final IranSansRegularTextView tvDownloadName;

    private DownloadPageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonLight btnCancelDownload,
            @NonNull MaterialButtonLight btnPuseResume, @NonNull LinearLayout dialogDownloadPageLlButtons,
            @NonNull LinearLayout dialogDownloadPageLlRoot, @NonNull RelativeLayout dialogDownloadRlHeader,
            @NonNull View lineSeperator, @NonNull ProgressBar prDownload,
            @NonNull IranSansMediumTextView tvDownloadDarsad, @NonNull IranSansRegularTextView tvDownloadName) {
        this.rootView = rootView;
        this.btnCancelDownload = btnCancelDownload;
        this.btnPuseResume = btnPuseResume;
        this.dialogDownloadPageLlButtons = dialogDownloadPageLlButtons;
        this.dialogDownloadPageLlRoot = dialogDownloadPageLlRoot;
        this.dialogDownloadRlHeader = dialogDownloadRlHeader;
        this.lineSeperator = lineSeperator;
        this.prDownload = prDownload;
        this.tvDownloadDarsad = tvDownloadDarsad;
        this.tvDownloadName = tvDownloadName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params. attachToRoot stays false so the
        // returned view is the LinearLayout root itself, which bind casts. Attaching happens by
        // hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.download_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadPageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step sets id before its lookup, so breaking out leaves id on the view that was not
        // found. For example, if only prDownload is absent, the earlier lookups pass and the
        // message ends in id/prDownload.
        missingId: {
            id = R.id.btnCancelDownload;
            MaterialButtonLight btnCancelDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelDownload == null) {
                break missingId;
            }

            id = R.id.btnPuseResume;
            MaterialButtonLight btnPuseResume = ViewBindings.findChildViewById(rootView, id);
            if (btnPuseResume == null) {
                break missingId;
            }

            id = R.id.dialog_download_page_ll_buttons;
            LinearLayout dialogDownloadPageLlButtons = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadPageLlButtons == null) {
                break missingId;
            }

            // The root is taken by cast rather than looked up, so this field can never be the id
            // reported as missing; ViewBindings.findChildViewById only searches the root's
            // children.
            LinearLayout dialogDownloadPageLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_download_rl_header;
            RelativeLayout dialogDownloadRlHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadRlHeader == null) {
                break missingId;
            }

            id = R.id.line_seperator;
            View lineSeperator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeperator == null) {
                break missingId;
            }

            id = R.id.prDownload;
            ProgressBar prDownload = ViewBindings.findChildViewById(rootView, id);
            if (prDownload == null) {
                break missingId;
            }

            id = R.id.tvDownloadDarsad;
            IranSansMediumTextView tvDownloadDarsad = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadDarsad == null) {
                break missingId;
            }

            id = R.id.tvDownloadName;
            IranSansRegularTextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout would already have failed at the earlier cast,
            // after the first three lookups.
            return new DownloadPageBinding((LinearLayout) rootView, btnCancelDownload, btnPuseResume,
                    dialogDownloadPageLlButtons, dialogDownloadPageLlRoot, dialogDownloadRlHeader, lineSeperator,
                    prDownload, tvDownloadDarsad, tvDownloadName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
