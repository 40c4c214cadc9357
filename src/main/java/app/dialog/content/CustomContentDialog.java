/*
 * A PushNotifier subclass whose customize step sets the inherited builder's custom content view to
 * the RemoteViews returned by buildRemoteViews.
 */
package app.dialog.content;

import android.content.Context;

import notification.PushNotifier;

public final class CustomContentDialog extends PushNotifier {
    public CustomContentDialog(Context context) {
        super(context);
    }

    @Override
    public final void customize() {
        this.builder.setCustomContentView(buildRemoteViews());
    }
}
