package app.adapter;

import com.prilavel.activity.CalendarActivity;

import datetime.DateTimeChecker;

import app.ui.common.BehaviorDialog;

/**
 * Runnable that either forwards its arguments to a {@link CalendarActivity}
 * or builds and shows a {@link BehaviorDialog} for a {@link DateTimeChecker}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Whatever is passed here must be the type the chosen branch casts it to. A mismatch only
     * shows up as a ClassCastException when run() executes.
     */
    public final Object target;       // CalendarActivity or DateTimeChecker
    public final int arg;
    public final String title;
    public final String body;
    public final int kind;            // 0 = activity call, otherwise dialog call

    public DispatchRunnable(Object target, int arg, String title, String body, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.title = title;
        this.body = body;
    }

    @Override
    public void run() {
        // Only kind 0 takes the activity path. Every other value, negatives included, builds a
        // dialog, and target is cast to match that path.
        switch (kind) {
            case 0 -> CalendarActivity.invokeManageAlert(
                    (CalendarActivity) target, arg, title, body);
            default -> {
                DateTimeChecker checker = (DateTimeChecker) target;
                BehaviorDialog dialog = new BehaviorDialog(checker.context);
                dialog.resultListener = checker;
                // On this path arg is used as the dialog's button mode.
                dialog.buttonMode = arg;
                dialog.setMessage(title, body);
                // Listener, button mode and text are all set before the dialog is shown.
                dialog.show2();
            }
        }
    }
}
