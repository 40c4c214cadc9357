/*
 * Single-method callback through which code receives a GroupSettingActivity to bind to.
 */
package app.adapter;

import com.prilavel.activity.GroupSettingActivity;

public interface GroupSettingCallback {

    void bindGroupSetting(GroupSettingActivity activity);
}
