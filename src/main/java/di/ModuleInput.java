package di;

import android.content.Context;

/**
 * The application context the dependency graph is built from; ContextProvider and
 * ApplicationProvider hand it out.
 */
public final class ModuleInput {

    public final Context context;

    public ModuleInput(Context context) {
        this.context = context;
    }
}
