/*
 * Builds a Material Snackbar whose content is replaced by a custom inflated layout, configured by
 * a plain Builder of public fields. The constructor makes an empty-text Snackbar on anchorView,
 * then fills in the custom message and the optional action. It strips the Snackbar's own padding
 * and background and adds the custom view; it does not call show.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.databinding.CustomSnackBarLayoutBinding;
import com.prilavel.base.customwidget.textview.IranSansMediumTextView;

import annotations.ViewClickDispatcher;

public final class SnackBarHelper {
    public final Builder config;
    public Snackbar snackbar;

    public SnackBarHelper(Builder config) {
        this.config = config;

        Context context = config.context;
        // Snackbar.make needs anchorView to sit under a parent it can attach to; the empty text
        // never shows because the custom layout carries the message.
        this.snackbar = Snackbar.make(config.anchorView, "", config.duration);

        CustomSnackBarLayoutBinding binding =
                CustomSnackBarLayoutBinding.inflate(LayoutInflater.from(context), null, false);

        binding.snackMessageTv.setText(config.message);
        IranSansMediumTextView actionBtn = binding.snackButtonTv;
        // The action view is hidden unless hasAction is set.
        if (config.hasAction) {
            actionBtn.setText(config.actionText);
            actionBtn.setOnClickListener(new ViewClickDispatcher(this, 1));
        } else {
            actionBtn.setVisibility(View.GONE);
        }

        binding.btnClose.setVisibility(View.GONE);

        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        // Zero padding and a transparent background leave only the custom layout's own appearance
        // visible.
        layout.setPadding(0, 0, 0, 0);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.addView(binding.getRoot());
    }

    public static final class Builder {
        public Context context;
        public View anchorView;
        public CharSequence actionText;
        public CharSequence message;

        public SnackActionListener actionListener;
        public boolean hasAction = false;
        public int duration = Snackbar.LENGTH_INDEFINITE;
    }

    public interface SnackActionListener {
        void onClick(View view);
    }

    /**
     * The lengths match Snackbar's LENGTH_SHORT, LENGTH_LONG and LENGTH_INDEFINITE values.
     */
    public enum SnackDuration {
        SHORT(-1),
        LONG(0),
        INDEFINITE(-2);

        public final int length;

        SnackDuration(int length) {
            this.length = length;
        }
    }

    public final void dismiss() {
        snackbar.dismiss();
    }
}
