/*
 * Fragment base that wires Hilt injection: it lazily creates a FragmentComponentManager, hands out
 * a component-wrapped context and inflater, and injects the fragment when it is attached. Both
 * onAttach overloads build the wrapped context before calling inject. The injected flag limits
 * injection to once per instance even when both overloads run. inject casts this to BaseFragment,
 * so only BaseFragment subclasses can use it. The default ViewModel factory is passed through
 * ViewModelFactoryProvider.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.prilavel.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodelfactory.ViewModelFactoryProvider;

public abstract class InjectableBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper handed out by {@link #getContext()} and used for inflating views.
     */
    private ContextWrapper componentContext;

    /**
     * The component manager for this fragment, created lazily.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * The lock that guards the lazy creation of the component manager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Whether inject() has already run.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    public GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check under the lock stops two threads from creating two managers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs its body once; later calls keep the first wrapper even if the base context changes. The
     * fix flag is read from the same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // A wrapper made for another activity would be kept by initializeComponentContext, so a
        // re-attach to a different activity is rejected here with an IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Returns the wrapped component context, or null when the fragment is not attached
     * and the context fix is enabled.
     */
    @Override
    public Context getContext() {
        // While detached this returns null, as the framework does, unless the fix is disabled;
        // otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated through this inflater the component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The flag is set before the injector runs, so an injection that throws is not tried again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            BaseFragment fragment = (BaseFragment) this;
            injector.injectBaseFragment(fragment);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectableBaseFragment() {
        super();
    }

    public InjectableBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
