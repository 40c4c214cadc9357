package androidx.profileinstaller;

import java.util.concurrent.Executor;

// Runs every task directly on the calling thread.
public final class c_2 implements Executor {

    public final int a;

    /**
     * The three shared instances differ only in a. execute behaves the same for each.
     */
    public static final c_2 b = new c_2(0);
    public static final c_2 c = new c_2(1);
    public static final c_2 d = new c_2(2);

    public c_2(final int kind) {
        a = kind;
    }
    @Override
    public final void execute(final Runnable runnable) {
        // Every kind runs the task synchronously on the caller's thread. The kind changes nothing
        // about when or where it runs.
        switch (a) {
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
