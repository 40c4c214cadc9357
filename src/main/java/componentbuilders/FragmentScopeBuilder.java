package componentbuilders;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builder of a child component of app.di.AppComponent, in the form Hilt's component managers ask for.
 */
public interface FragmentScopeBuilder extends FragmentComponentBuilder {
}
