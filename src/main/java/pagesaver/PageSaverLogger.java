package pagesaver;

/**
 * Receives PageSaver's progress messages and errors.
 */
public interface PageSaverLogger {
    void logMessage(String message);

    void logError(Throwable e);
}
