/*
 * Shows a titled progress bar with a label and a percentage text. show2 binds the views, applies
 * AppSettings.typeface and resets the bar to 0 of 100. updateProgress must be called only after
 * show2, because the view fields are null until then.
 */
package app.ui.lunar;

import app.calendar.config.AppSettings;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.common.BaseDialog;

import com.prilavel.badesaba.play.R;

import java.util.Objects;

public final class ProgressBarDialog extends BaseDialog {
    /**
     * Defaults to empty, so show2 clears the layout's title unless it is set.
     */
    public String title = "";
    public String label;
    public TextView titleView, labelView, progressText;
    public ProgressBar progressBar;
    public ProgressListener listener = null;

    public ProgressBarDialog(Context context) {
        super(context, R.layout.progressbar);
    }

    @Override
    public final void onCancelRequested() {
        if (listener != null)
            Objects.requireNonNull(listener);

    }

    @Override
    public void show2() {
        super.show2();

        progressBar = contentView.findViewById(R.id.prSearch);
        titleView = contentView.findViewById(R.id.dialog_title_tv);
        labelView = contentView.findViewById(R.id.label_tv);
        progressText = contentView.findViewById(R.id.tvProgress);

        labelView.setTypeface(AppSettings.typeface);
        progressText.setTypeface(AppSettings.typeface);

        titleView.setText(title);
        labelView.setText(label);

        progressBar.setProgress(0);
        progressBar.setMax(100);

        updateProgress(0);
    }

    public final void updateProgress(int progress) {
        // The bar never moves backward, but the text always shows the value passed. With the bar
        // at 40, updateProgress(30) keeps 40 yet displays " % 30".
        if (progress > progressBar.getProgress()) {
            progressBar.setProgress(progress);
        }

        String text = " % " + progress;
        progressText.setText(text);

    }

    public interface ProgressListener {

    }

}
