/*
 * Dialog result listener that restarts the app when confirm is pressed while state is 2. It
 * launches SplashActivity in a new, cleared task and then exits the process; any other state does
 * nothing, and so does cancel.
 */
package app.restart;

import android.content.Context;
import android.content.Intent;

import app.ui.common.BehaviorDialog;

import com.prilavel.activity.luncher.SplashActivity;

public final class AppRestartListener implements BehaviorDialog.ResultListener {
    public final Context context;
    public int state;

    public AppRestartListener(Context context) {
        this.context = context;
    }

    @Override
    public final void behaviorDialogConfirmPressed(int requestCode) {
        if (this.state == 2) {
            Context context = this.context;
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the CLEAR_TOP flag added on the line before, so only NEW_TASK and
            // CLEAR_TASK remain on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            Runtime.getRuntime().exit(0);
        }
    }

    @Override
    public final void behaviorDialogCancelPressed(boolean bDontShowAgain) {
    }
}
