/*
 * Unchecked exception built either from a message or from a cause with a fixed
 * initialization-failure message.
 */
package app.calendar.config;

public final class FileStorageException extends RuntimeException {
    public FileStorageException(String str) {
        super(str);
    }

    public FileStorageException(Throwable th) {
        super("Failed to initialize FileStorage", th);
    }
}
