package com.google.android.play.core.assetpacks;

import android.content.Context;

/**
 * Stand-in (asset-pack library, not served): the pack service, holding its context, task store
 * and error factory.
 */
public class PackService {
    public final Context context;
    public final PackTaskStore taskStore;
    public final PackErrorFactory errorFactory;

    public PackService(Context context, PackTaskStore taskStore, PackErrorFactory errorFactory) {
        this.context = context;
        this.taskStore = taskStore;
        this.errorFactory = errorFactory;
    }
}
