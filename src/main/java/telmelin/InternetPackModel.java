/*
 * Abstract base for internet pack models, with a nested unchecked exception.
 */
package telmelin;

public abstract class InternetPackModel {

    public static final class InternetPackException extends RuntimeException {
    }
}
