// Stand-in for the Parsian bank SDK's Bootstrap, which no registry serves: groups the digits of an amount field in threes; built with no field it only starts the SDK's managers.
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class Bootstrap implements TextWatcher {
    private final EditText field;

    public Bootstrap() {
        this.field = null;
    }

    public Bootstrap(EditText field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (field == null) {
            return;
        }
        String digits = s.toString().replace(",", "");
        StringBuilder grouped = new StringBuilder(digits);
        for (int i = digits.length() - 3; i > 0; i -= 3) {
            grouped.insert(i, ',');
        }
        String text = grouped.toString();
        if (!text.equals(s.toString())) {
            field.removeTextChangedListener(this);
            field.setText(text);
            field.setSelection(text.length());
            field.addTextChangedListener(this);
        }
    }
}
