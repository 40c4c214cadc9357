/*
 * Gson type token for List<String>, used by BannerDatabase.readBanner for language.
 */
package app.database3;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class LanguageListToken extends TypeToken<List<String>> {
}
