package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * Stand-in (asset-pack library, not served): hands out the application context.
 */
public class k2_2 {
    private final Context context;

    public k2_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context a() {
        return context;
    }
}
