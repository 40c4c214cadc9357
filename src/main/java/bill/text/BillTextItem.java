/*
 * Holds one bill text entry: title, subtitle, styled spanned text, an identifier and an integer
 * style, all public and mutable.
 */
package bill.text;

import android.text.SpannableString;

public final class BillTextItem {
    public int style;
    public String subtitle;
    public SpannableString spannedText;
    public String code;
    public String title;

    public BillTextItem(String title, String subtitle, SpannableString spannedText, String id,int style) {
        this.title = title;
        this.subtitle = subtitle;
        this.spannedText = spannedText;
        // The constructor's id parameter ends up in the code field.
        this.code = id;
        this.style = style;
    }
}
