package app.privacy.ui;

import com.prilavel.setting.privacy.ui.ManagePrivacyFragment;

/**
 * Receives the ManagePrivacyFragment instance so the implementer can keep a reference.
 */
public interface PrivacyFragmentCallback {

    void bindFragment(ManagePrivacyFragment fragment);
}
