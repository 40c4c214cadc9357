/*
 * Mutable server description holding a name, a URL and a port number as separate fields.
 */
package app.model4;

public final class Server {
    public String name;
    public String url;
    public int port;
}
