/*
 * Shows a blocking wait indicator: a ProgressDialog whose content is replaced by a custom view
 * with an animated image and a subject line. The view and animation are built once in the
 * constructor and reused. Each call to show dismisses the previous dialog and creates a fresh
 * ProgressDialog. setOnCancelListener acts only on the current dialog, so it takes effect only
 * when called after show.
 */
package app.ui.lunar;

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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilavel.badesaba.play.R;

public final class WaitDialog implements DialogInterface.OnKeyListener {
    public Context context;
    public ProgressDialog dialog;
    /**
     * Read by show, so a change applies from the next show.
     */
    public boolean cancelable = true;
    public Animation animation;

    public View view;
    public ImageView imageView;

    public WaitDialog(Context context) {
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.dialog_wait, null);
        imageView = view.findViewById(R.id.blankImageView);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anim_loading_progress));

        animation = AnimationUtils.loadAnimation(this.context, R.anim.wait);
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        // Cleared even when the dialog was not showing, so isShowing and setOnCancelListener both
        // treat it as gone.
        dialog = null;
    }

    public final void setOnCancelListener(DialogInterface.OnCancelListener obj) {
        if (dialog != null) {
            dialog.setOnCancelListener(obj);
        }
    }

    public final void setSubject(String msg) {
        TextView message = view.findViewById(R.id.tvSubject);
        message.setText(msg);
    }

    public final void show() {
        dismiss();

        if (context != null) {
            dialog = ProgressDialog.show(context, "", "");
            // A view can have only one parent, so the reused view is detached from the previous
            // dialog before it is attached to the new one.
            if (view.getParent() instanceof ViewGroup)
                ((ViewGroup) view.getParent()).removeView(view);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            imageView.startAnimation(animation);
        }
        dialog.setOnKeyListener(this);
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        // Returning false leaves every key, back included, to default handling.
        return false;
    }
}
