/*
 * Single-method callback through which code receives a SendCityActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.SendCityActivity;

public interface SendCityCallback {

    void bindSendCity(SendCityActivity activity);
}
