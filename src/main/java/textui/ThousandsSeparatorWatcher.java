/*
 * Regroups the number in an EditText with commas after each edit, e.g. "1234567.5" becomes
 * "1,234,567.5". afterTextChanged detaches the watcher while it rewrites the text, because its own
 * setText calls would otherwise re-enter it, and reattaches it afterwards, also when an exception
 * occurs. formatWithCommas does the grouping and can be called on its own.
 */
package textui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public final class ThousandsSeparatorWatcher implements TextWatcher {
    public EditText editText;

    public ThousandsSeparatorWatcher( EditText editText )
    {
        this.editText = editText;
    }

    @Override
    public void afterTextChanged( Editable s )
    {
        try
        {
            editText.removeTextChangedListener( this );

            String text = editText.getText().toString();
            if ( !text.equals( "" ) )
            {
                if ( text.startsWith( "." ) )
                {
                    // A leading dot replaces the whole entry with "0.", e.g. ".5" becomes "0.".
                    text = "0" + ".";
                    editText.setText( text );
                }
                if ( text.startsWith( "0" ) && !text.startsWith( "0." ) )
                {
                    // A leading zero not followed by a dot clears the field, e.g. "05" or "0"
                    // becomes "" and stays empty.
                    text = "";
                    editText.setText( text );
                }
                // Commas are stripped before regrouping, so "1,2345" becomes "12,345".
                String digits = editText.getText().toString().replaceAll( ",", "" );
                editText.setText( formatWithCommas( digits ) );
                editText.setSelection( editText.getText().toString().length() );
            }
            editText.addTextChangedListener( this );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            editText.addTextChangedListener( this );
        }
    }

    public static String formatWithCommas( String original )
    {
        // Splits at dots: "1234.5" gives "1234" and "5", a third part as in "1.2.3" is dropped,
        // and "1234." is a single token, so the whole original, dot included, stays the integer
        // part.
        StringTokenizer stringTokenizer = new StringTokenizer( original, "." );
        int tokenCount = stringTokenizer.countTokens();
        String result = "";
        String beforeDecimalString = original;
        String afterDecimalString;
        if ( tokenCount > 1 )
        {
            beforeDecimalString = stringTokenizer.nextToken();
            afterDecimalString = stringTokenizer.nextToken();
        }
        else
        {
            afterDecimalString = "";
        }

        int beforeDecimal = beforeDecimalString.length() - 1;
        // A trailing dot is kept at the end of the result
        if ( beforeDecimalString.length() > 0
                && beforeDecimalString.charAt( beforeDecimalString.length() - 1 ) == '.' )
        {
            // e.g. "1234." skips its dot here and ends up as "1,234.".
            beforeDecimal--;
            result = ".";
        }
        int comma = 0;
        while ( beforeDecimal >= 0 )
        {
            // Walking right to left, a comma goes in before every fourth digit, e.g. 1234567 gives
            // 1,234,567.
            if ( comma == 3 )
            {
                result = "," + result;
                comma = 0;
            }
            result = beforeDecimalString.charAt( beforeDecimal ) + result;
            beforeDecimal--;
            comma++;
        }
        if ( afterDecimalString.length() > 0 )
        {
            result = result + "." + afterDecimalString;
        }
        return result;
    }


    @Override
    public void beforeTextChanged( CharSequence charSequence, int start, int count, int after )
    {

    }

    @Override
    public void onTextChanged( CharSequence charSequence, int start, int before, int count )
    {

    }

}
