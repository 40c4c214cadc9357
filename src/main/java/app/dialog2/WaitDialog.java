/*
 * Wraps a ProgressDialog whose content is replaced by one inflated view with an animated image.
 * The view and animation are built once in the constructor and reused by every show. show first
 * dismisses any previous dialog, so one instance keeps at most one open. cancelable is read at
 * show, while dismissOnBack is read on each key event.
 */
package app.dialog2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prilavel.badesaba.play.R;
import theme.ThemeManager;

import java.util.Objects;

/**
 * Loading dialog that shows an animated image inside a ProgressDialog.
 */
public final class WaitDialog implements DialogInterface.OnKeyListener {

    public ProgressDialog progressDialog;
    public View view;
    public ImageView imageView;
    public boolean cancelable = true;

    public boolean dismissOnBack = false;

    public Context context;
    public Animation animation;

    public WaitDialog(Context context) {
        this.context = context;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.dialog_wait, null);
        imageView = view.findViewById(R.id.blankImageView);
        animation = AnimationUtils.loadAnimation(this.context, R.anim.wait);
        ThemeManager themeManager = ThemeManager.getInstance();
        Objects.requireNonNull(themeManager);
        imageView.setImageResource(R.drawable.anim_loading_progress);
    }

    public final void dismiss() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        // Clearing the reference makes repeated dismiss calls harmless.
        progressDialog = null;
    }

    public final void show() {

        dismiss();

        if (context != null) {
            progressDialog = ProgressDialog.show(context, "", "");
            // The view is reused, so it is detached from the previous dialog first, because a view
            // can have only one parent.
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            progressDialog.setContentView(view);
            progressDialog.setCancelable(cancelable);
            // The animation restarts on every show.
            imageView.startAnimation(animation);
        }
        progressDialog.setOnKeyListener(this);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back fires for both key down and key up, so dismiss may run twice, which its null check
        // handles.
        if (dismissOnBack && event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            dismiss();

        // Returning false leaves the key to default handling, so with cancelable true a back press
        // also cancels the dialog.
        return false;
    }
}
