/*
 * Carries the generic type List<String> so Gson can deserialize JSON string arrays.
 */
package app.popup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {}
