// Stand-in for the Parsian bank SDK's Cvv2Watcher, which no registry serves: moves from the CVV2 field to the expiry month once four digits are typed.
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class Cvv2Watcher implements TextWatcher {
    private final EditText field;
    private final EditText next;

    public Cvv2Watcher(EditText field, EditText next) {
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
        if (field.getText().length() >= 4 && next != null) {
            next.requestFocus();
        }
    }
}
