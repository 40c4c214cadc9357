package app.database3;

import java.util.List;

/**
 * Its type field is handed to Gson by readBanner to read the gmt column.
 */
public final class GmtListToken extends token.TypeTokenBase<List<String>> {
}
