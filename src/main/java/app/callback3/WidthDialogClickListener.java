package app.callback3;

import android.graphics.Point;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dialogs.OtpInfoDialog;

/**
 * Click handler that shows the OTP info dialog and then resizes its window to a share of the
 * screen width, with its height wrapping the content.
 */
public final class WidthDialogClickListener implements View.OnClickListener {
    public CardToCardDialog owner;

    public WidthDialogClickListener(CardToCardDialog dialog) {
        owner = dialog;
    }


    @Override
    public void onClick(View v) {
        OtpInfoDialog infoDialog = new OtpInfoDialog(owner.context);
        // The window attributes are copied and replaced after show, so this size overrides
        // whatever the dialog set for itself.
        infoDialog.show();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = infoDialog.getWindow();
        params.copyFrom(window.getAttributes());
        Point point = new Point();
        ((WindowManager) owner.context.getSystemService("window")).getDefaultDisplay().getSize(point);
        // four fifths of the screen width
        params.width = point.x * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
