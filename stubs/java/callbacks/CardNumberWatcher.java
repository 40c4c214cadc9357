// Stand-in for the Parsian bank SDK's CardNumberWatcher, which no registry serves: writes a card number in groups of four, warns when its bank is not supported and moves on when complete.
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;

public class CardNumberWatcher implements TextWatcher {
    private final EditText field;
    private final ImageView clearIcon;
    private final HashMap supportedBanks;
    private final LinearLayout warning;
    private final EditText next;

    public CardNumberWatcher(EditText field, ImageView clearIcon, HashMap supportedBanks,
                             LinearLayout warning, EditText next) {
        this.field = field;
        this.clearIcon = clearIcon;
        this.supportedBanks = supportedBanks;
        this.warning = warning;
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
        String digits = s.toString().replace("-", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append('-');
            }
            grouped.append(digits.charAt(i));
        }
        String text = grouped.toString();
        if (!text.equals(s.toString())) {
            field.removeTextChangedListener(this);
            field.setText(text);
            field.setSelection(text.length());
            field.addTextChangedListener(this);
        }
        if (clearIcon != null) {
            clearIcon.setVisibility(digits.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        if (warning != null && supportedBanks != null) {
            boolean unsupported = digits.length() >= 6 && !supportedBanks.containsKey(digits.substring(0, 6));
            warning.setVisibility(unsupported ? View.VISIBLE : View.GONE);
        }
        if (digits.length() == 16 && next != null) {
            next.requestFocus();
        }
    }
}
