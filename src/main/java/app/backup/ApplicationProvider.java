/*
 * Supplies the Application to dependency injection. Each get() resolves it afresh from the
 * module's context through provideApplication, which throws a NullPointerException with a fixed
 * message when AppHelpers finds none.
 */
package app.backup;

import android.app.Application;

import di.ModuleInput;
import provider.ProviderFactory;
import app.util2.AppHelpers;

import java.util.Objects;

public final class ApplicationProvider implements ProviderFactory<Application> {

    public final ModuleInput module;

    public ApplicationProvider(ModuleInput module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static Application provideApplication(ModuleInput input) {
        Application application = AppHelpers.findApplication(input.context);
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
