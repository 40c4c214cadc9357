// Stand-in for the Sadad bank SDK's CardNumberFormatter, which no registry serves: groups a typed card number in fours with dashes (1234-5678-...).
package ir.draritra.paymentmodule.Component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardNumberFormatter implements TextWatcher {
    private final EditText field;
    private boolean editing;

    public CardNumberFormatter(EditText field) {
        this.field = field;
    }

    /** "6037991234567890" gives "6037-9912-3456-7890"; at most 16 digits are kept. */
    public static String format(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() > 16) digits = digits.substring(0, 16);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append('-');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        String formatted = format(s.toString());
        if (formatted.equals(s.toString())) return;
        editing = true;
        s.replace(0, s.length(), formatted);
        editing = false;
        field.setSelection(field.getText().length());
    }
}
