package com.google.android.play.core.assetpacks;

/**
 * The object FcmCategoryDatabase hands out as its ServiceProvider value. No caller reads a member
 * of it, so it has none.
 */
public final class FcmCategoryServiceValue {
}
