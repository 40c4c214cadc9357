/*
 * Unchecked exception carrying a message and an optional cause; FieldAccessor wraps reflection
 * failures in it.
 */
package app.calendar.config;

public final class FileStorageRuntimeException extends RuntimeException {
    public FileStorageRuntimeException(String str) {
        super(str);
    }

    public FileStorageRuntimeException(String str, Throwable th) {
        super(str, th);
    }
}
