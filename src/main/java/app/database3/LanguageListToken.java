package app.database3;

import java.util.List;

/**
 * Its type field is handed to Gson by readBanner to read the language column.
 */
public final class LanguageListToken extends token.TypeTokenBase<List<String>> {
}
