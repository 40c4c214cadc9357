/*
 * Returns the ServiceCreator that AppHeader.getInstance gives for the general URL key.
 */
package api2;

import api.ServiceCreator;

import app.config2.UrlKey;
import app.header.AppHeader;

public final class RetrofitProvider {

    public final ServiceCreator getRetrofit() {
        return AppHeader.getInstance(UrlKey.GENERAL_URL_KEY.key);
    }
}
