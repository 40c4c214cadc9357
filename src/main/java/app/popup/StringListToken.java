package app.popup;

import app.reflect.TypeTokenBase;

import java.util.List;

/**
 * Carries the List<String> generic type that Gson needs in parseStringList.
 */
public final class StringListToken extends TypeTokenBase<List<String>> {}
