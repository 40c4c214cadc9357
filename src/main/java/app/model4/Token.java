/*
 * Mutable wrapper around a single token string.
 */
package app.model4;

public final class Token {
    public String token;
}
