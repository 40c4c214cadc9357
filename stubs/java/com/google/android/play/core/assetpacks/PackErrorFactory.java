package com.google.android.play.core.assetpacks;

/**
 * Stand-in (asset-pack library, not served): the error factory the pack service is built with.
 */
public class PackErrorFactory {
}
