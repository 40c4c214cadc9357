/*
 * Callback that hands over a Fragment to switch to, with an action string and flags.
 */
package app.util;

import androidx.fragment.app.Fragment;

public interface FragmentSwitchListener {
    void onSwitch(Fragment newFragment, boolean type, String action, boolean scrollToTop);
}
