/*
 * TypeToken subclass whose getType yields ArrayList<ValidationError>, used by ApiObserver to parse
 * error bodies as lists.
 */
package network;

import app.model3.ValidationError;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class ResultListToken extends TypeToken<ArrayList<ValidationError>> {
    public ResultListToken() {
    }
}
