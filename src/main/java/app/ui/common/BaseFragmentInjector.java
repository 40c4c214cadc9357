package app.ui.common;

import com.prilavel.base.BaseFragment;

/**
 * Implemented by the fragment component: fills the injected fields of the given fragment.
 */
public interface BaseFragmentInjector {

    void injectBaseFragment(BaseFragment fragment);
}
