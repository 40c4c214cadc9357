/*
 * Mutable holder for the scheme, host, path and query parts of a URL.
 */
package app.model4;

public final class Endpoint {
    public String scheme;
    public String host;
    public String path;
    public String query;
}
