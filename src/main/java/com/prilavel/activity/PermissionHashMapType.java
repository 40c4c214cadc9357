/*
 * Gson type token for reading the stored map as HashMap<String, Boolean>.
 */
package com.prilavel.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class PermissionHashMapType extends TypeToken<HashMap<String, Boolean>> {
}
