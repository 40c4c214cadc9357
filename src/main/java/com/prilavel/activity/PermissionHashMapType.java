package com.prilavel.activity;

import reflect.TypeTokenBase;

import java.util.HashMap;

/**
 * Carries the full generic type so Gson can rebuild HashMap<String, Boolean> despite erasure.
 */
public final class PermissionHashMapType extends TypeTokenBase<HashMap<String, Boolean>> {
}
