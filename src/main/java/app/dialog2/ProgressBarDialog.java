/*
 * Shows a titled progress bar running from 0 to 100, with a text label that mirrors each reported
 * percent. Back presses go only to the optional listener; the dialog does not dismiss itself
 * there.
 */
package app.dialog2;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import app.ui.common.BaseDialog;
import app.calendar.config.AppSettings;

public final class ProgressBarDialog extends BaseDialog {

    public ProgressBarDialogListener listener = null;

    public String title = "";

    public TextView labelTv, progressTv;
    public ProgressBar progressBar;
    public TextView titleTv;

    public ProgressBarDialog(Context context) {
        super(context, R.layout.progressbar);
    }

    @Override
    public final void onCancelRequested() {
        if (listener != null)
            listener.OnBackPressedProgressBarCustom();
    }

    @Override
    public final void show2() {
        super.show2();
        progressBar = contentView.findViewById(R.id.prSearch);
        titleTv = contentView.findViewById(R.id.dialog_title_tv);
        labelTv = contentView.findViewById(R.id.label_tv);
        progressTv = contentView.findViewById(R.id.tvProgress);

        labelTv.setTypeface(AppSettings.typeface);
        progressTv.setTypeface(AppSettings.typeface);

        titleTv.setText(title);
        labelTv.setText(null);
        // Every show starts the bar from zero and the label empty, so reused instances do not keep
        // old progress.
        progressBar.setProgress(0);
        progressBar.setMax(100);

        updateProgress(0);
    }

    /**
     * Call this only after show2, because the views are still null before it.
     */
    public void updateProgress(int percent) {

        // The bar only moves forward: after 40, a report of 30 leaves it at 40 while the text
        // still shows " % 30".
        if (percent > progressBar.getProgress())
            progressBar.setProgress(percent);

        // For 75 the text reads " % 75".
        String txt = " % " + percent;
        progressTv.setText(txt);
    }

    public interface ProgressBarDialogListener {
        void OnBackPressedProgressBarCustom();
    }
}
