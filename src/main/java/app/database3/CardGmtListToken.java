package app.database3;

import java.util.List;

/**
 * Its type field is handed to Gson by readCard to read the gmt column.
 */
public final class CardGmtListToken extends token.TypeTokenBase<List<String>> {
}
