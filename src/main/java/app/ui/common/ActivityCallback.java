/*
 * Single-method callback interface that passes a BaseActivity to its implementer.
 */
package app.ui.common;

import com.prilavel.base.BaseActivity;

public interface ActivityCallback {
    void onActivityReady(BaseActivity activity);
}
