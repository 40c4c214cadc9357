package app.callback3;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;

/**
 * Moves focus to nextButton and hides the soft keyboard once editText holds two characters.
 */
public final class AutoAdvanceWatcher implements TextWatcher {
    public Button nextButton;
    public Activity activity;
    public EditText editText;

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        if (n >= 2) {
            charSequence.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Checks the field's own text, so at two or more characters every further edit repeats the
        // focus move and keyboard hide.
        if (editText.getText().length() >= 2) {
            nextButton.requestFocus();
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public AutoAdvanceWatcher(EditText editText, Button view, Activity activity) {
        new HashMap<>();
        this.editText = editText;
        nextButton = view;
        this.activity = activity;
    }
}
