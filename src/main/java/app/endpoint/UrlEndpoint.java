/*
 * Keeps one endpoint per URL key in a static map. getOrCreate returns the cached instance, or
 * creates and stores one the first time a key is requested.
 */
package app.endpoint;

import java.util.HashMap;

@SuppressWarnings( {"unused", "WeakerAccess"})
public final class UrlEndpoint extends BaseEndpoint {

    public static final HashMap<String, UrlEndpoint> cache = new HashMap<>();
    public final String url;

    public UrlEndpoint(String url) {
        this.url = url;
    }

    public static UrlEndpoint getOrCreate(String url) {
        UrlEndpoint endpoint = cache.get(url);
        if(endpoint == null){
            endpoint = new UrlEndpoint(url);
            cache.put(url,endpoint);
        }
        return endpoint;
    }
}
