package app.calendar.config;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor last handed over by NoteDatabase.get().
 */
public final class ServiceExecutor {

    public static volatile ExecutorService executor;

    public static void setExecutor(ExecutorService executorService) {
        executor = executorService;
    }
}
