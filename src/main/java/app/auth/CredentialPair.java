/*
 * Holds a key string and a value string, both final and set once by the constructor.
 */
package app.auth;

public final class CredentialPair {

    public final String key;
    public final String value;

    public CredentialPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
