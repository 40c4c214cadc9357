/*
 * Swaps a screen between its content and an error panel with HTML text, an optional button and an
 * optional icon. The caller sets rootView, contentView and the text, icon and retry fields, then
 * calls build() to look up the panel views and apply them; setErrorVisible later refreshes the
 * panel and toggles which view shows. A button click reports retryParam to retryListener.
 */
package ui.error;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;

public final class ErrorViewController implements View.OnClickListener {
    public View errorView;
    public View contentView;
    public ImageView errorIcon;
    public TextView errorMessage;
    public TextView errorButton;
    public ImageView titleIcon;
    public View rootView;

    public String messageHtml = "";
    public String buttonHtml = "";
    public String retryParam = "";
    /**
     * -1 means no icon; updateViews then hides the icon view.
     */
    public int iconResId = -1;

    public RetryListener retryListener;

    public ErrorViewController() {

    }

    /**
     * contentView is not looked up here, so it must be assigned directly before setErrorVisible.
     */
    public final void findViews() {
        errorView = rootView.findViewById(R.id.error_view);
        errorIcon = rootView.findViewById(R.id.errorIcon_iv);
        errorMessage = rootView.findViewById(R.id.errorMessage_tv);
        errorButton = rootView.findViewById(R.id.error_button);
        titleIcon = rootView.findViewById(R.id.errorIcon_iv_title);
    }

    /**
     * Empty strings hide the message or button; the click listener is attached whenever the button
     * is shown.
     */
    public final void updateViews() {
        if (messageHtml.length() > 0) {
            errorMessage.setText(Html.fromHtml(messageHtml));
            errorMessage.setVisibility(View.VISIBLE);
        } else {
            errorMessage.setVisibility(View.GONE);
        }
        if (buttonHtml.length() > 0) {
            errorButton.setText(Html.fromHtml(buttonHtml));
            errorButton.setVisibility(View.VISIBLE);
            errorButton.setOnClickListener(this);
        } else {
            errorButton.setVisibility(View.GONE);
        }
        if (iconResId != -1) {
            errorIcon.setImageResource(iconResId);
            errorIcon.setVisibility(View.VISIBLE);
        } else {
            errorIcon.setVisibility(View.GONE);
        }
    }

    public final void setErrorVisible(boolean visible) {
        updateViews();

        if (visible) {
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    @Override

    public void onClick(View v) {
        if (v.getId() == R.id.error_button && retryListener != null) {
            retryListener.onRetryErrorClick(retryParam);
        }
    }

    public final ErrorViewController build() {
        try {
            findViews();
            updateViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Works only after build(), since titleIcon is found by findViews.
     */
    public final ErrorViewController setTitleIconVisibility(int visibility) {
        titleIcon.setVisibility(visibility);
        return this;
    }
}
