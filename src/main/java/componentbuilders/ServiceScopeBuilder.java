package componentbuilders;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builder of a child component of app.di.AppComponent, in the form Hilt's component managers ask for.
 */
public interface ServiceScopeBuilder extends ServiceComponentBuilder {
}
