// Stand-in for the Parsian bank SDK's AppState, which no registry serves: holds the saved cards of the session and moves from the month field to the year field once two digits are typed (Cvv2Watcher's advance, at two digits).
package callbacks;

import android.widget.EditText;

import java.util.ArrayList;

public class AppState extends Cvv2Watcher {
    /** Cards the token call returned (app.model4.Item). */
    public static ArrayList<Object> savedCards = new ArrayList<>();

    public AppState(EditText field, EditText next) {
        super(field, next, 2);
    }
}
