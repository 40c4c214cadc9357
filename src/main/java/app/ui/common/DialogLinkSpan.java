/*
 * Clickable text span that forwards taps to the owning BehaviorDialog's linkListener, if one is
 * set.
 */
package app.ui.common;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class DialogLinkSpan extends ClickableSpan {

    public final BehaviorDialog dialog;

    public DialogLinkSpan(BehaviorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (dialog.linkListener != null)
            dialog.linkListener.onLinkClick();
    }

    /**
     * Delegates only, so ClickableSpan's standard link color and underline apply.
     */
    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
    }
}
