/*
 * Reformats a phone number field as the user types, using libphonenumber's as-you-type formatter
 * for the given region. Each edit reaches afterTextChanged, which rebuilds the whole text through
 * formatNumber, writes it back and puts the cursor after the same count of digits. The two earlier
 * callbacks set textChangePending when a separator is typed or deleted, which suspends formatting
 * until the field is emptied, and the replacing flag keeps the watcher from reacting to its own
 * rewrite.
 */
package app.phone;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class PhoneNumberWatcher implements TextWatcher
{
    /**
     * formatNumber clears this and replays every digit on each call, so no state carries over
     * between edits.
     */
    public io.michaelrocks.libphonenumber.android.AsYouTypeFormatter formatter;
    public boolean replacing = false;
    public Editable lastEditable = null;
    public int countryCode;
    /**
     * Once a separator is typed or deleted, formatting is skipped until afterTextChanged sees an
     * empty field.
     */
    public boolean textChangePending;
    public boolean initializing = false;
    public boolean internationalMode;

    /**
     * Throws IllegalArgumentException for a null or empty region code.
     */
    public PhoneNumberWatcher(Context view, String country, int countryCode, boolean internationalMode)
    {
        if (country == null || country.length() == 0)
            throw new IllegalArgumentException();

        io.michaelrocks.libphonenumber.android.PhoneNumberUtil util = io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(view);
        this.countryCode = countryCode;
        formatter = util.getAsYouTypeFormatter(country);
        formatter.clear();
        if (lastEditable != null)
        {
            initializing = true;
            String formatted = io.michaelrocks.libphonenumber.android.PhoneNumberUtil.normalizeDigitsOnly(lastEditable);
            lastEditable.replace(0, lastEditable.length(), formatted, 0, formatted.length());
            initializing = false;
        }
        this.internationalMode = internationalMode;
    }

    /**
     * True when any of the count characters from start fails isNonSeparator, such as a space or
     * hyphen; a count of zero gives false.
     */
    public final boolean hasSeparator(CharSequence s, int start, int count)
    {
        for (int i = start; i < start + count; i++)
        {
            char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final synchronized void afterTextChanged(Editable editable)
    {
        // While pending, the user's text is left as typed; emptying the field turns formatting
        // back on for the next edit.
        if (textChangePending)
        {
            textChangePending = editable.length() != 0;
            return;
        }
        if (replacing)
        {
            return;
        }

        int index = Selection.getSelectionEnd(editable);
        boolean endOfNumber = index == editable.length();
        String phoneNumberFormat = formatNumber(editable);
        if (!phoneNumberFormat.equals(editable.toString()))
        {
            if (!endOfNumber)
            {
                // Keep the cursor after the same number of digits as before reformatting
                int charactersInTheLeft = 0;
                // Example: if "0912345" with the cursor at 4 formats to "0912 345", four digits
                // lie left of the cursor and the next loop stops at index 4.
                for (int i = 0; i < editable.length(); i++)
                {
                    if (i >= index)
                    {
                        break;
                    }
                    if (PhoneNumberUtils.isNonSeparator(editable.charAt(i)))
                    {
                        charactersInTheLeft++;
                    }
                }
                int countc = 0;
                int i;
                for (i = 0; i < phoneNumberFormat.length(); i++)
                {
                    if (countc == charactersInTheLeft)
                    {
                        break;
                    }
                    if (PhoneNumberUtils.isNonSeparator(phoneNumberFormat.charAt(i)))
                    {
                        countc++;
                    }
                }
                index = i < phoneNumberFormat.length() ? i : 0;
            }
            else
            {
                index = phoneNumberFormat.length();
            }
        }
        // Example: in "0912 345" an index of 5, just after the space, steps back to 4; the loop
        // never moves the cursor to 0.
        if (!endOfNumber)
        {
            // Move the cursor back over trailing separators
            while (index - 1 > 0 && !PhoneNumberUtils.isNonSeparator(phoneNumberFormat.charAt(index - 1)))
            {
                index--;
            }
        }
        try
        {
            // Raised around replace so the callbacks it triggers return early instead of
            // formatting again.
            replacing = true;
            editable.replace(0, editable.length(), phoneNumberFormat, 0, phoneNumberFormat.length());
            replacing = false;
            lastEditable = editable;
            Selection.setSelection(editable, index);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final String formatNumber(CharSequence editable)
    {
        formatter.clear();
        String phoneNumber = "";
        String tempcountryCode = "+" + countryCode;
        // In international mode, or when the text does not start with 0, "+" and the country code
        // are prepended so the formatter reads an international number.
        if (internationalMode || (editable.length() > 0 && editable.charAt(0) != '0'))
        {
            editable = tempcountryCode + editable;
        }
        char firstDigit = 0;
        phoneNumber = "";
        int size = editable.length();
        // Every non-separator, including a leading +, is fed once in order; firstDigit holds the
        // previous one back and the last is fed after the loop, so phoneNumber ends as the output
        // for the whole input.
        for (int i = 0; i < size; i++)
        {
            char c = editable.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c))
            {
                if (firstDigit != 0)
                    phoneNumber = formatter.inputDigit(firstDigit);
                firstDigit = c;
            }
        }
        if (firstDigit != 0)
        {
            phoneNumber = formatter.inputDigit(firstDigit);
        }
        phoneNumber = phoneNumber.trim();
        // Example: countryCode 98 and "912345" give "+98912345"; if that formats to "+98 912 345",
        // the space is skipped and "912 345" remains. An empty field in international mode yields
        // just "+98", so the result is empty.
        if (internationalMode || (editable.length() > 0 && editable.charAt(0) != '0'))
        {
            // Strip the country code prefix that was added for formatting
            if (phoneNumber.length() > tempcountryCode.length())
            {
                if (phoneNumber.charAt(tempcountryCode.length()) == ' ')
                    phoneNumber = phoneNumber.substring(tempcountryCode.length() + 1);
                else
                    phoneNumber = phoneNumber.substring(tempcountryCode.length());
            }
            else
            {
                phoneNumber = "";
            }
        }
        if (!TextUtils.isEmpty(phoneNumber))
        {
            return phoneNumber;
        }
        return "";
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after)
    {
        // Fires when characters about to be replaced or deleted include a separator, outside the
        // watcher's own rewrite and constructor setup.
        if (!replacing && !textChangePending && count > 0 && hasSeparator(s, start, count) && !initializing)
        {
            textChangePending = true;
            formatter.clear();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count)
    {
        if (replacing)
        {
            return;
        }
        // Same suspension when newly inserted characters contain a separator, such as a typed
        // space or a pasted formatted number.
        if (!textChangePending && count > 0 && hasSeparator(s, start, count))
        {
            textChangePending = true;
            formatter.clear();
        }
    }
}
