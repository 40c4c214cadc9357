/*
 * Single-method callback through which code receives a SettingActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.SettingActivity;

public interface SettingCallback {

    void bindSetting(SettingActivity activity);
}
