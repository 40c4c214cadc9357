/*
 * Wraps an Android Dialog that is built from a layout resource and sends every back press and
 * cancel to one overridable hook. show2 measures the screen and creates the Dialog on first use,
 * or reuses one that was not dismissed. It then inflates layoutResId afresh, dims the background,
 * sizes the content from the shorter screen side and shows the dialog unless the host activity is
 * finishing. The dialog field is the shared state: dismissDialog clears it so the next show2
 * starts over. context and layoutResId must be set before show2.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

import theme.ThemeManager;

public class BaseDialog implements DialogInterface.OnCancelListener, DialogInterface.OnKeyListener {

    public int layoutResId;
    public View contentView;
    public boolean cancelable = true;
    public int screenWidth;
    public int screenHeight;
    public Dialog dialog = null;
    public Context context = null;

    // Called on back press and on cancel; subclasses provide the handling.
    public void onCancelRequested() {
        throw null;
    }

    /**
     * Back is consumed and sent to onCancelRequested, so the Dialog never closes on back by
     * itself. Other keys go to the dialog's own onKeyDown, and with no dialog the key is reported
     * as unhandled.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCancelRequested();
            return true;
        }
        return dialog != null && dialog.onKeyDown(keyCode, event);
    }

    /**
     * Cancels from the Dialog, including a touch outside when cancelable is true, reach the same
     * hook as back.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        onCancelRequested();
    }

    /**
     * Can be called more than once. The field is cleared even if dismiss throws, so the next
     * show2() builds a new Dialog.
     */
    public final void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dialog = null;
        }
    }

    /**
     * Reuses a Dialog that was not dismissed but inflates a new contentView on every call, so
     * references to child views from an earlier call go stale.
     */
    public void show2() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        if (dialog == null)
            dialog = new Dialog(context, R.style.Theme_Dialog);

        dialog.setOnKeyListener(this);
        dialog.setOnCancelListener(this);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutResId, null);

        context.getResources().getResourceEntryName(layoutResId);
        Objects.requireNonNull(ThemeManager.getInstance());

        // Dim the background behind the dialog
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.dimAmount = 0.7f;
        Window window = dialog.getWindow();
        if (window != null) {
            try {
                window.setAttributes(attributes);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        dialog.setContentView(contentView, dialogContentParams());

        dialog.setCanceledOnTouchOutside(cancelable);

        // The cast requires context to be a FragmentActivity; skipping show while the activity is
        // finishing avoids attaching a window to it.
        if (!((FragmentActivity) context).isFinishing())
            dialog.show();
    }

    /**
     * Keeps the flag for the next show2 and, when a dialog exists, updates its touch-outside
     * behavior at once.
     */
    public final void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Width is the shorter screen side minus the MarginLeftRightDialog dimension in pixels,
     * truncated to int; for a 1080 by 2340 screen and a 48-pixel margin it is 1032. Height wraps
     * the content, centered, with equal top and bottom margins.
     */
    @NonNull
    private FrameLayout.LayoutParams dialogContentParams() {
        int minDimension = Math.min(screenWidth, screenHeight);

        int dialogWidth = minDimension - (int) context.getResources()
                .getDimension(R.dimen.MarginLeftRightDialog);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        params.topMargin = (int) context.getResources().getDimension(R.dimen.MarginTopBottomDialog);
        params.bottomMargin = (int) context.getResources().getDimension(R.dimen.MarginTopBottomDialog);

        return params;
    }

    public BaseDialog(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /**
     * Leaves context null, so context and layoutResId must be assigned before show2 is called.
     */
    public BaseDialog() {

    }

}
