/*
 * Supplies a base URL held as Base64 text and always uses the public header set.
 */
package app.header;

import android.util.Base64;

import java.nio.charset.Charset;

public final class Base64Header extends ApiClientBase {

    public static Base64Header instance;
    public final String encodedPrefix;
    public Base64Header(String encodedPrefix){
        this.encodedPrefix = encodedPrefix;
    }

    @Override
    public final String baseUrl() {
        // Decoding runs on each call rather than in the constructor, so malformed Base64 throws
        // here.
        String prefix = new String(Base64.decode(encodedPrefix, Base64.DEFAULT), Charset.forName("UTF-8"));
        return prefix + "/" ;
    }

    @Override
    public final String getHeaderName() {
        return "public_header";
    }
}
