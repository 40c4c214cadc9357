package app.launcher;

import android.net.Uri;

import java.util.HashMap;

/**
 * Utility to simplify GET param operations in URIs.
 *
 */
public final class UriParams {
    public Uri uri;
    public String query;
    public String separator;
    public HashMap<String, String> params;
    public String key;
    public String defaultValue;

    /**
     * Instantiates an object with an early parsed query.
     *
     * @param uri an instance of {@link Uri}
     */
    public UriParams(Uri uri) {
        this.uri = uri;
        parseQuery();
    }

    /**
     * Instantiates an object whose query parameters are separated by '@'.
     *
     * @param uri an instance of {@link Uri}
     * @param separatorMode not read; '@' is always used
     */
    public UriParams(Uri uri, String separatorMode) {
        this.uri = uri;
        separator = "@";
        parseQuery();
    }

    /**
     * Gets the GET parameter.
     *
     * @param key key of the parameter
     * @param def default value to apply
     * @return the parameter
     */
    public String getParam(String key, String def) {
        this.key = key;
        defaultValue = def;
        String value = null;
        // A missing key, a null value and an empty query all return def.
        if (!query.isEmpty())
            if (params.containsKey(this.key)) {
                value = params.get(this.key);
                if (value == null) value = this.defaultValue;
            } else value = this.defaultValue;
        else value = defaultValue;
        return value;
    }

    public void parseQuery() {
        String[] parts = uri.toString().trim().split("\\?");
        if (parts.length > 1)
            query = parts[1];
        else query = "";

        // params stays null without a query. getParam checks query first, so it never reads params
        // then.
        if (!query.isEmpty()) {
            String[] elements;
            if (separator == null)
                elements = query.split("&");
            else elements = query.split(separator);

            params = new HashMap<String, String>();

            if (elements.length > 0) {
                String key, value;
                for (String element : elements) {
                    // Only the part before the second "=" is kept: "k=a=b" stores "a".
                    String[] keyValue = element.split("=");
                    if (keyValue.length >= 2 && !keyValue[1].isEmpty()) {
                        key = keyValue[0];
                        value = keyValue[1];
                        params.put(key, value);
                    } else params.put(keyValue[0], null);
                }
            }
        }

    }
}
