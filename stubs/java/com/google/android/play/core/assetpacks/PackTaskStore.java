package com.google.android.play.core.assetpacks;

/**
 * Stand-in (asset-pack library, not served): the pack task store the pack service is built with.
 */
public class PackTaskStore {
}
