/*
 * Gson type token for List<String>, used by CardDatabase.readCard for gmt.
 */
package app.database3;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class CardGmtListToken extends TypeToken<List<String>> {
}
