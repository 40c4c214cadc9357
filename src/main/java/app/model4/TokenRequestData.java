/*
 * Mutable holder for request text; the constructor leaves text null, so it must be assigned
 * directly.
 */
package app.model4;

public final class TokenRequestData {

    public String text;

    public TokenRequestData(int i) {
    }

}
