/*
 * Declares the view-model-scoped Hilt component. It only has to expose a map from string keys to
 * factories, which serves ViewModelFactoryProvider's ViewModelFactories interface.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import provider.ProviderFactory;
import viewmodelfactory.ViewModelFactoryProvider;

/**
 * The component that builds view models, keyed by class name.
 */
public abstract class ViewModelComponentBase implements ViewModelComponent, GeneratedComponent,
        ViewModelFactoryProvider.ViewModelFactories {

    @Override
    public abstract Map<String, ProviderFactory<ViewModel>> getViewModelFactories();
}
