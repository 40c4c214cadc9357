// Stand-in for the Parsian bank SDK's Cvv2Watcher, which no registry serves: moves from the CVV2 field to the expiry month once four digits are typed.
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class Cvv2Watcher implements TextWatcher {
    private final EditText field;
    private final EditText next;
    private final int digits;

    public Cvv2Watcher(EditText field, EditText next) {
        this(field, next, 4);
    }

    /** Moves to next once the field holds this many characters. */
    protected Cvv2Watcher(EditText field, EditText next, int digits) {
        this.field = field;
        this.next = next;
        this.digits = digits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (field.getText().length() >= digits && next != null) {
            next.requestFocus();
        }
    }
}
