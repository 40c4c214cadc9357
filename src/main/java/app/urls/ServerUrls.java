/*
 * Each method returns the ServiceCreator that AppHeader.getInstance gives for one UrlKey, the
 * charity key or the general key.
 */
package app.urls;

import api.ServiceCreator;
import app.config2.UrlKey;
import app.header.AppHeader;

public final class ServerUrls {
    public final ServiceCreator getCharityUrl() {
        return AppHeader.getInstance(UrlKey.CHARITY_URL_KEY.key);
    }

    public final ServiceCreator getGeneralUrl() {
        return AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key);
    }
}
