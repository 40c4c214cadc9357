package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Runs every task directly on the calling thread.
public final class DirectExecutor implements Executor {

    public final int kind;

    /**
     * The three shared instances differ only in kind. execute behaves the same for each.
     */
    public static final DirectExecutor KIND_0_INSTANCE = new DirectExecutor(0);
    public static final DirectExecutor KIND_1_INSTANCE = new DirectExecutor(1);
    public static final DirectExecutor KIND_2_INSTANCE = new DirectExecutor(2);

    public DirectExecutor(final int kind) {
        this.kind = kind;
    }
    @Override
    public final void execute(final Runnable runnable) {
        // Every kind runs the task synchronously on the caller's thread. The kind changes nothing
        // about when or where it runs.
        switch (kind) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            default:
                runnable.run();
        }
    }
}
