package restart;

import android.content.Context;
import android.content.Intent;

import com.prilavel.activity.luncher.SplashActivity;

import app.ui.common.BehaviorDialog;

/**
 * Answers the dialog shown after a restore. Status 2 means the database was replaced, so the app
 * starts again at the splash whichever way the dialog closes.
 */
public final class CustomRestarter implements BehaviorDialog.ResultListener {
    public final Context context;
    public int status;

    public CustomRestarter(Context context) {
        this.context = context;
    }

    @Override
    public void behaviorDialogConfirmPressed(int mode) {
        if (status == 2)
            restart();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean fromHardwareButton) {
        if (status == 2)
            restart();
    }

    private void restart() {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Open database handles and cached state belong to the old data, so the process ends.
        Runtime.getRuntime().exit(0);
    }
}
