// Stand-in for the Sadad bank SDK's AmountFormatter, which no registry serves: groups a typed amount in thousands with commas (1,250,000).
package ir.draritra.paymentmodule.Component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

public class AmountFormatter implements TextWatcher {
    private final EditText field;
    private boolean editing;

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
        if (editing) return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > 15) digits = digits.substring(0, 15);
        String formatted = digits.isEmpty() ? "" : new DecimalFormat("#,###").format(Long.parseLong(digits));
        if (formatted.equals(s.toString())) return;
        editing = true;
        s.replace(0, s.length(), formatted);
        editing = false;
        field.setSelection(field.getText().length());
    }
}
