package app.runnable;

import app.ui.common.BehaviorDialog;
import app.launcher.UpdateActionHandler;

/**
 * Posted to the UI thread by UpdateActionHandler.showMessage: shows the message in a BehaviorDialog
 * whose buttons answer the handler. kind is the caller's dialog kind.
 */
public final class DialogRunnable implements Runnable {
    public final UpdateActionHandler handler;
    public final String message;
    public final int buttonMode;
    public final String title;
    public final int kind;

    public DialogRunnable(UpdateActionHandler handler, String message, int buttonMode, String title, int kind) {
        this.handler = handler;
        this.message = message;
        this.buttonMode = buttonMode;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void run() {
        BehaviorDialog dialog = new BehaviorDialog(handler.context);
        dialog.resultListener = handler;
        dialog.buttonMode = buttonMode;
        dialog.setMessage(title, message);
        dialog.show2();
    }
}
