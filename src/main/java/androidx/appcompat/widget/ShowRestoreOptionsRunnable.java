package androidx.appcompat.widget;

import app.restore.RestoreManager;

/**
 * The app's own delayed step: kind 13 offers a prepared backup's parts
 * (RestoreManager.showOptions).
 */
public final class ShowRestoreOptionsRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ShowRestoreOptionsRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13)
            ((RestoreManager) target).showOptions();
    }
}
