package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

/**
 * The app's thread factory (filed under a library package name) for NoteDatabase's
 * single-thread executor: daemon threads, so a pending task never keeps the process alive.
 */
public final class NoteDatabaseThreads {

    public static final ThreadFactory DAEMON_FACTORY = runnable -> {
        Thread thread = new Thread(runnable, "note-db");
        thread.setDaemon(true);
        return thread;
    };
}
