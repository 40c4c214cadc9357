/*
 * Holds the full ArrayList<ValidationError> type so Gson can parse a JSON array of errors.
 */
package apicall;

import app.model3.ValidationError;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

public final class ErrorListTypeToken extends TypeToken<ArrayList<ValidationError>> {

}
