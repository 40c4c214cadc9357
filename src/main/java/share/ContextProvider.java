/*
 * Supplies the Context held by a ModuleInput; the ProviderFactory get method delegates to the
 * static provideContext.
 */
package share;

import android.content.Context;

import java.util.Objects;

import di.ModuleInput;
import provider.ProviderFactory;

/**
 * Exposes the bound context
 *
 *---
 * باند شده کانتکست  میده برگردونه
 */
public final class ContextProvider implements ProviderFactory<Context> {

    public final ModuleInput module;

    public ContextProvider(ModuleInput module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(ModuleInput input) {
        Context context = input.context;
        // A null context fails at once with a NullPointerException carrying this message instead
        // of being returned.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
