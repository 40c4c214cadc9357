/*
 * Gives a screen a ViewModelProvider.Factory obtained from its generated component's
 * FactoryBuilder. For each request, the factory checks the class name against the builder's key
 * set and passes unknown classes to the delegate. For a known class it builds a fresh view model
 * component with a SavedStateHandle and a new retained lifecycle. It then takes the view model's
 * provider from that component's map and ties the lifecycle's clearing to the view model.
 */
package viewmodelfactory;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;
import java.util.Set;

import componentbuilders.ViewModelScopeBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;
import provider.ProviderFactory;

/**
 * Default view model factories of injected activities and fragments. A view model whose class
 * name is one of the component's keys is built by the view model component, with the arguments
 * its constructor takes; any other view model goes to the screen's own default factory.
 */
public final class ViewModelFactoryProvider {

    private ViewModelFactoryProvider() {
    }

    /**
     * Implemented by the activity and fragment components.
     */
    public interface FactoryEntryPoint {
        FactoryBuilder getViewModelBuilder();
    }

    /**
     * Implemented by the view model component.
     */
    public interface ViewModelFactories {
        Map<String, ProviderFactory<ViewModel>> getViewModelFactories();
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory delegateFactory) {
        // The activity must be a generated component manager whose component implements
        // FactoryEntryPoint; otherwise the casts throw ClassCastException.
        return ((FactoryEntryPoint) ((GeneratedComponentManager<?>) activity).generatedComponent())
                .getViewModelBuilder().create(delegateFactory);
    }

    /**
     * A fragment that has no component of its own (a bottom sheet) uses its activity's.
     */
    public static ViewModelProvider.Factory getFactory(Fragment fragment,
                                                       ViewModelProvider.Factory delegateFactory) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        Object owner = fragment instanceof GeneratedComponentManager ? fragment : fragment.requireActivity();
        return ((FactoryEntryPoint) ((GeneratedComponentManager<?>) owner).generatedComponent())
                .getViewModelBuilder().create(delegateFactory);
    }

    public static final class FactoryBuilder {

        /**
         * View model class names as Class.getName gives them, so a nested class appears in its $
         * form.
         */
        private final Set<String> keySet;
        private final ViewModelScopeBuilder viewModelComponentBuilder;

        public FactoryBuilder(Set<String> keySet, ViewModelScopeBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /**
         * Wraps the delegate so screens keep working for view models this component does not know.
         */
        public ViewModelProvider.Factory create(ViewModelProvider.Factory delegateFactory) {
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    if (!keySet.contains(modelClass.getName())) {
                        return delegateFactory.create(modelClass);
                    }
                    // Without creation extras there is no saved state to restore, so the view
                    // model gets an empty handle.
                    return build(modelClass, new SavedStateHandle());
                }

                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                    if (!keySet.contains(modelClass.getName())) {
                        return delegateFactory.create(modelClass, extras);
                    }
                    // The handle is rebuilt from the extras, so values saved before a process
                    // death come back.
                    return build(modelClass, SavedStateHandleSupport.createSavedStateHandle(extras));
                }
            };
        }

        @SuppressWarnings("unchecked")
        private <T extends ViewModel> T build(Class<T> modelClass, SavedStateHandle handle) {
            // One lifecycle per view model, so objects scoped to it end when that view model is
            // cleared.
            RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
            ViewModelFactories component = (ViewModelFactories) viewModelComponentBuilder
                    .savedStateHandle(handle)
                    .viewModelLifecycle(lifecycle)
                    .build();
            ProviderFactory<ViewModel> provider = component.getViewModelFactories().get(modelClass.getName());
            // Reached when the key set names a class that the component's map lacks, that is, when
            // the two are out of step.
            if (provider == null) {
                throw new IllegalStateException("Expected the view model '" + modelClass.getName()
                        + "' to be available in the factory map.");
            }
            T viewModel = (T) provider.get();
            // Closeables run when the view model is cleared, which makes the lifecycle notify its
            // onCleared listeners.
            viewModel.addCloseable(lifecycle::dispatchOnCleared);
            return viewModel;
        }
    }
}
