// Stand-in for the Sadad bank SDK's AmountFormatter, which no registry serves: groups the digits of an amount field in threes with commas as it is typed.
package ir.draritra.paymentmodule.Component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AmountFormatter implements TextWatcher {
    private final EditText field;
    private boolean formatting;

    public AmountFormatter(EditText field) {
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
        if (formatting) return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        // Leading zeros carry no value.
        digits = digits.replaceFirst("^0+(?=\\d)", "");
        String grouped = group(digits);
        if (grouped.equals(s.toString())) return;
        formatting = true;
        s.replace(0, s.length(), grouped);
        formatting = false;
        field.setSelection(s.length());
    }

    /** "1234567" -> "1,234,567". */
    public static String group(String digits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 3 == 0) out.append(',');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
