// Stand-in for the Parsian bank SDK's AppState, which no registry serves: holds the saved cards of the session and moves from the month field to the year field once two digits are typed.
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public class AppState implements TextWatcher {
    /** Cards the token call returned (app.model4.Item). */
    public static ArrayList<Object> savedCards = new ArrayList<>();

    private final EditText field;
    private final EditText next;

    public AppState(EditText field, EditText next) {
        this.field = field;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (field.getText().length() >= 2 && next != null) {
            next.requestFocus();
        }
    }
}
