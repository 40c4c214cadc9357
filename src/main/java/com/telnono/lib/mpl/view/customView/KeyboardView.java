package com.telnono.lib.mpl.view.customView;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telnono.lib.mpl.R;

import java.util.ArrayList;

import dialogs.KeyboardClickMode1Listener;
import dialogs.KeyboardClickMode2Listener;
import dialogs.KeyboardClickMode3Listener;
import dialogs.KeyboardClickMode4Listener;
import dialogs.KeyboardFocusMode1Listener;
import dialogs.KeyboardFocusMode2Listener;
import dialogs.KeyboardFocusMode3Listener;
import dialogs.KeyboardFocusMode4Listener;

/**
 * Digit pad that types into one of four fields, chosen by mode. Key labels and typed digits both
 * come from digits, so index k is both what key k shows and what it appends.
 */
public class KeyboardView extends FrameLayout implements View.OnClickListener {
    public RelativeLayout harimButton;
    public TextView hbtText;
    public EditText passwordField;
    public EditText cvv2Field;
    public EditText yearField;
    public EditText monthField;
    public TableLayout keyboardTable;
    public TextView separator;
    /**
     * Must hold exactly ten entries, because keys 0–9 index it directly by their own number.
     */
    public ArrayList<Integer> digits = new ArrayList();
    public boolean active = true;
    public int mode = 0;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.keyboard, this);
        // Filled in key order 0..9, so each key types its own number. Labels are set only in the
        // constructor, so later edits to this list change what keys type but not what they show.
        this.digits.add(Integer.valueOf(0));
        this.digits.add(Integer.valueOf(1));
        this.digits.add(Integer.valueOf(2));
        this.digits.add(Integer.valueOf(3));
        this.digits.add(Integer.valueOf(4));
        this.digits.add(Integer.valueOf(5));
        this.digits.add(Integer.valueOf(6));
        this.digits.add(Integer.valueOf(7));
        this.digits.add(Integer.valueOf(8));
        this.digits.add(Integer.valueOf(9));

        this.passwordField = (EditText) super.findViewById(R.id.password_field);
        this.keyboardTable = (TableLayout) super.findViewById(R.id.keyboard);
        this.cvv2Field = (EditText) super.findViewById(R.id.cvv2_field);
        this.yearField = (EditText) super.findViewById(R.id.year_field);
        this.monthField = (EditText) super.findViewById(R.id.month_field);
        this.separator = (TextView) super.findViewById(R.id.seprator);
        LinearLayout content = (LinearLayout) super.findViewById(R.id.content);

        this.harimButton = (RelativeLayout) super.findViewById(R.id.harimBtn);
        hbtText = (TextView) super.findViewById(R.id.hbt);


        // Long press is off on these three fields, so no text selection or paste menu opens on
        // them.
        this.cvv2Field.setLongClickable(false);
        this.yearField.setLongClickable(false);
        this.monthField.setLongClickable(false);


        // Each field gets its own focus and click listener, numbered to match the mode value
        // onClick switches on.
        this.passwordField.setOnFocusChangeListener(new KeyboardFocusMode1Listener(this));
        this.passwordField.setOnClickListener(new KeyboardClickMode1Listener(this));

        this.cvv2Field.setOnFocusChangeListener(new KeyboardFocusMode2Listener(this));
        this.cvv2Field.setOnClickListener(new KeyboardClickMode2Listener(this));

        this.yearField.setOnFocusChangeListener(new KeyboardFocusMode3Listener(this));
        this.yearField.setOnClickListener(new KeyboardClickMode3Listener(this));

        this.monthField.setOnFocusChangeListener(new KeyboardFocusMode4Listener(this));
        this.monthField.setOnClickListener(new KeyboardClickMode4Listener(this));

        // Each key's label is read from the same list entry that onClick appends for that key.
        super.findViewById(R.id.t9_key_0).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_0)).setText(this.digits.get(0).toString());
        super.findViewById(R.id.t9_key_1).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_1)).setText(this.digits.get(1).toString());
        super.findViewById(R.id.t9_key_2).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_2)).setText(this.digits.get(2).toString());
        super.findViewById(R.id.t9_key_3).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_3)).setText(this.digits.get(3).toString());
        super.findViewById(R.id.t9_key_4).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_4)).setText(this.digits.get(4).toString());
        super.findViewById(R.id.t9_key_5).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_5)).setText(this.digits.get(5).toString());
        super.findViewById(R.id.t9_key_6).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_6)).setText(this.digits.get(6).toString());
        super.findViewById(R.id.t9_key_7).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_7)).setText(this.digits.get(7).toString());
        super.findViewById(R.id.t9_key_8).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_8)).setText(this.digits.get(8).toString());
        super.findViewById(R.id.t9_key_9).setOnClickListener(this);
        ((TextView) super.findViewById(R.id.t9_key_9)).setText(this.digits.get(9).toString());
        super.findViewById(R.id.t9_key_clear).setOnClickListener(this);
        super.findViewById(R.id.t9_key_backspace).setOnClickListener(this);
    }

    public final void showFields() {
        this.cvv2Field.setVisibility(View.VISIBLE);
        this.yearField.setVisibility(View.VISIBLE);
        this.monthField.setVisibility(View.VISIBLE);
        this.separator.setVisibility(View.VISIBLE);
    }

    /**
     * Hides exactly the set of views that showFields shows, separator included.
     */
    public final void hideFields() {
        this.cvv2Field.setVisibility(View.GONE);
        this.yearField.setVisibility(View.GONE);
        this.monthField.setVisibility(View.GONE);
        this.separator.setVisibility(View.GONE);
    }

    public void setPasswordText(String text) {
        this.passwordField.setText(text);
    }

    public void setCVV2Text(String text) {
        this.cvv2Field.setText(text);
    }

    public void setMonthF(String text) {
        this.monthField.setText(text);
    }

    public void setYearF(String text) {
        this.yearField.setText(text);
    }

    /**
     * Hides the key table and re-enables all four fields; their text is left as it is.
     */
    public final void hideKeyboard() {
        this.keyboardTable.setVisibility(View.GONE);
        this.passwordField.setEnabled(true);
        this.cvv2Field.setEnabled(true);
        this.yearField.setEnabled(true);
        this.monthField.setEnabled(true);
    }

    /**
     * Routes a key press to the field for the current mode. Mode 0, the initial value, or any
     * value outside 1–4 matches no case, so the press is ignored.
     */
    @Override
    public void onClick(View v) {

        Editable editable;

        // mode: 1 password, 2 CVV2, 3 year, 4 month
        switch (this.mode) {
            case 1:
                if (v.getId() == R.id.t9_key_0) {
                    this.passwordField.append(this.digits.get(0).toString());
                } else if (v.getId() == R.id.t9_key_1) {
                    this.passwordField.append(this.digits.get(1).toString());
                } else if (v.getId() == R.id.t9_key_2) {
                    this.passwordField.append(this.digits.get(2).toString());
                } else if (v.getId() == R.id.t9_key_3) {
                    this.passwordField.append(this.digits.get(3).toString());
                } else if (v.getId() == R.id.t9_key_4) {
                    this.passwordField.append(this.digits.get(4).toString());
                } else if (v.getId() == R.id.t9_key_5) {
                    this.passwordField.append(this.digits.get(5).toString());
                } else if (v.getId() == R.id.t9_key_6) {
                    this.passwordField.append(this.digits.get(6).toString());
                } else if (v.getId() == R.id.t9_key_7) {
                    this.passwordField.append(this.digits.get(7).toString());
                } else if (v.getId() == R.id.t9_key_8) {
                    this.passwordField.append(this.digits.get(8).toString());
                } else if (v.getId() == R.id.t9_key_9) {
                    this.passwordField.append(this.digits.get(9).toString());
                }
                // Clear empties the field. Backspace removes the last character and does nothing
                // on an empty field.
                if (v.getId() == R.id.t9_key_clear) {
                    this.passwordField.setText(null);
                } else if (v.getId() == R.id.t9_key_backspace) {
                    editable = this.passwordField.getText();
                    int length = editable.length();
                    if (length > 0) {
                        editable.delete(length - 1, length);
                    }
                }
                // Focus moves on only after a digit key, never after clear or backspace. From the
                // 13th character on, focus goes to the CVV2 field.
                if (v.getId() != R.id.t9_key_clear) {
                    if (v.getId() != R.id.t9_key_backspace && this.passwordField.getText().length() > 12) {
                        this.cvv2Field.requestFocus();
                    }
                }
                break;
            case 2:
                if (v.getId() == R.id.t9_key_0) {
                    this.cvv2Field.append(this.digits.get(0).toString());
                } else if (v.getId() == R.id.t9_key_1) {
                    this.cvv2Field.append(this.digits.get(1).toString());
                } else if (v.getId() == R.id.t9_key_2) {
                    this.cvv2Field.append(this.digits.get(2).toString());
                } else if (v.getId() == R.id.t9_key_3) {
                    this.cvv2Field.append(this.digits.get(3).toString());
                } else if (v.getId() == R.id.t9_key_4) {
                    this.cvv2Field.append(this.digits.get(4).toString());
                } else if (v.getId() == R.id.t9_key_5) {
                    this.cvv2Field.append(this.digits.get(5).toString());
                } else if (v.getId() == R.id.t9_key_6) {
                    this.cvv2Field.append(this.digits.get(6).toString());
                } else if (v.getId() == R.id.t9_key_7) {
                    this.cvv2Field.append(this.digits.get(7).toString());
                } else if (v.getId() == R.id.t9_key_8) {
                    this.cvv2Field.append(this.digits.get(8).toString());
                } else if (v.getId() == R.id.t9_key_9) {
                    this.cvv2Field.append(this.digits.get(9).toString());
                }
                if (v.getId() == R.id.t9_key_clear) {
                    this.cvv2Field.setText(null);
                } else if (v.getId() == R.id.t9_key_backspace) {
                    editable = this.cvv2Field.getText();
                    int length = editable.length();
                    if (length > 0) {
                        editable.delete(length - 1, length);
                    }
                }
                // After a digit, a CVV2 of 4 or more characters sends focus to the month field.
                if (v.getId() != R.id.t9_key_clear) {
                    if (v.getId() != R.id.t9_key_backspace && this.cvv2Field.getText().length() > 3) {
                        this.monthField.requestFocus();
                    }
                }
                break;
            case 3:
                if (v.getId() == R.id.t9_key_0) {
                    this.yearField.append(this.digits.get(0).toString());
                } else if (v.getId() == R.id.t9_key_1) {
                    this.yearField.append(this.digits.get(1).toString());
                } else if (v.getId() == R.id.t9_key_2) {
                    this.yearField.append(this.digits.get(2).toString());
                } else if (v.getId() == R.id.t9_key_3) {
                    this.yearField.append(this.digits.get(3).toString());
                } else if (v.getId() == R.id.t9_key_4) {
                    this.yearField.append(this.digits.get(4).toString());
                } else if (v.getId() == R.id.t9_key_5) {
                    this.yearField.append(this.digits.get(5).toString());
                } else if (v.getId() == R.id.t9_key_6) {
                    this.yearField.append(this.digits.get(6).toString());
                } else if (v.getId() == R.id.t9_key_7) {
                    this.yearField.append(this.digits.get(7).toString());
                } else if (v.getId() == R.id.t9_key_8) {
                    this.yearField.append(this.digits.get(8).toString());
                } else if (v.getId() == R.id.t9_key_9) {
                    this.yearField.append(this.digits.get(9).toString());
                }
                // The year field never moves focus after any key, unlike the other three modes.
                if (v.getId() == R.id.t9_key_clear) {
                    this.yearField.setText(null);
                } else if (v.getId() == R.id.t9_key_backspace) {
                    editable = this.yearField.getText();
                    int length = editable.length();
                    if (length > 0) {
                        editable.delete(length - 1, length);
                    }
                }
                break;
            case 4:
                if (v.getId() == R.id.t9_key_0) {
                    this.monthField.append(this.digits.get(0).toString());
                } else if (v.getId() == R.id.t9_key_1) {
                    this.monthField.append(this.digits.get(1).toString());
                } else if (v.getId() == R.id.t9_key_2) {
                    this.monthField.append(this.digits.get(2).toString());
                } else if (v.getId() == R.id.t9_key_3) {
                    this.monthField.append(this.digits.get(3).toString());
                } else if (v.getId() == R.id.t9_key_4) {
                    this.monthField.append(this.digits.get(4).toString());
                } else if (v.getId() == R.id.t9_key_5) {
                    this.monthField.append(this.digits.get(5).toString());
                } else if (v.getId() == R.id.t9_key_6) {
                    this.monthField.append(this.digits.get(6).toString());
                } else if (v.getId() == R.id.t9_key_7) {
                    this.monthField.append(this.digits.get(7).toString());
                } else if (v.getId() == R.id.t9_key_8) {
                    this.monthField.append(this.digits.get(8).toString());
                } else if (v.getId() == R.id.t9_key_9) {
                    this.monthField.append(this.digits.get(9).toString());
                }
                if (v.getId() == R.id.t9_key_clear) {
                    this.monthField.setText(null);
                } else if (v.getId() == R.id.t9_key_backspace) {
                    editable = this.monthField.getText();
                    int length = editable.length();
                    if (length > 0) {
                        editable.delete(length - 1, length);
                    }
                }
                // After a digit, a month of 2 or more characters sends focus to the year field.
                if (v.getId() != R.id.t9_key_clear) {
                    if (v.getId() != R.id.t9_key_backspace && this.monthField.getText().length() > 1) {
                        this.yearField.requestFocus();
                        break;
                    }
                }
        }
    }
}
