/*
 * Used as a TextView movement method. When the finger lifts, it maps the touch to the clickable
 * span under it and hands that span's URL to AppLauncher.
 */
package app.util;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.launcher.AppLauncher;

/**
 * Custom LinkMovementMethod that passes a tapped link to AppLauncher and only
 * lets the default handling run when the launcher reports type 2.
 */
public final class UrlLinkMovementMethod extends LinkMovementMethod {
    public final Context context;

    public UrlLinkMovementMethod(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Touch coordinates are relative to the view. Removing padding and adding scroll
                // turns them into layout coordinates for the line and offset lookup.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    // Any ClickableSpan that is not a URLSpan fails this cast, and the catch below
                    // then consumes the event.
                    String urlStr = (((URLSpan) link[0]).getURL());
                    int typeUrl = new AppLauncher(context).handleUrl(urlStr, context).position;
                    if (typeUrl != 2)
                        return true;
                }
            }
            // Non-up events, taps outside links, and links whose type is 2 fall through to the
            // default handling.
            return super.onTouchEvent(widget, buffer, event);
        } catch (Exception e) {
            // Any failure, including a null layout, reports the event as handled.
            return true;
        }
    }
}
