package componentbuilders;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builder of a child component of app.di.AppComponent, in the form Hilt's component managers ask for.
 */
public interface ViewModelScopeBuilder extends ViewModelComponentBuilder {
}
