package apicall;

import app.model3.ValidationError;

import java.util.ArrayList;

/**
 * Subclassed so the ArrayList<ValidationError> type argument stays in the superclass signature at
 * runtime.
 */
public final class ErrorListTypeToken extends s5.a_2<ArrayList<ValidationError>> {

}
