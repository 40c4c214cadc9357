/*
 * Shows a long snackbar inside the activity's container, with a custom message view and an
 * optional try-again button whose click goes to ClickDispatcher kind 0. Background color and
 * duration are one-shot overrides: set the value and its pending flag before show, and show
 * applies the override and then clears the flag.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.play.R;

public final class SnackbarHelper {

    public final Context context;
    public final boolean enabled;
    public final Activity activity;
    public Snackbar snackbar;
    public boolean pendingBackgroundColor = false;
    public boolean pendingDuration = false;
    /**
     * A color resource id, resolved through ContextCompat.getColor when show runs.
     */
    public int backgroundColor;
    public int duration;

    public SnackbarAction actionListener;

    public interface SnackbarAction {
        void snackbarAction();
    }

    public SnackbarHelper(Context context, boolean enabled, Activity activity) {
        this.context = context;
        this.enabled = enabled;
        this.activity = activity;
    }

    public final void show(String content, boolean showTryAgainButton) {
        // A disabled helper or a null activity makes show do nothing, and snackbar keeps its
        // earlier value.
        if (!enabled || activity == null) {
            return;
        }
        // The snackbar's own text stays empty; the message lives in the custom view added below,
        // and content is parsed as HTML.
        snackbar = Snackbar.make(activity.findViewById(R.id.container), "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        View customSnackbar = LayoutInflater.from(context).inflate(R.layout.snack_bar_layout, null);
        TextView snackMessage = customSnackbar.findViewById(R.id.snack_message_tv);
        snackMessage.setText(Html.fromHtml(content));
        snackbarView.addView(customSnackbar);
        if (pendingBackgroundColor) {
            snackbarView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
            pendingBackgroundColor = false;
        }
        if (pendingDuration) {
            snackbar.setDuration(duration);
            pendingDuration = false;
        }

        if (showTryAgainButton) {
            TextView snackButton = customSnackbar.findViewById(R.id.snack_Button_tv);
            snackButton.setText(context.getString(R.string.try_again));
            // The click closes this snackbar and then calls actionListener, so actionListener must
            // be set before the button is pressed.
            snackButton.setOnClickListener(new ClickDispatcher(this, 0));
        }
        snackbar.show();
    }
}
