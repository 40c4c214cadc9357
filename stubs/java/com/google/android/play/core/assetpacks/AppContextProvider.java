package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * Stand-in (asset-pack library, not served): hands out the application context.
 */
public class AppContextProvider {
    private final Context context;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getAppContext() {
        return context;
    }
}
