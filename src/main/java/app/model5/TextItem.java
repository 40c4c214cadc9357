/*
 * Holds one text entry with its colour, styled spannable and position, all fixed at construction,
 * plus a link and count that can change later.
 */
package app.model5;

import android.text.SpannableString;

public final class TextItem {
    public final String text;
    public final int color;
    public final SpannableString spannedText;
    public String link;
    public int count;
    public final int position;

    /**
     * The argument order differs from the field order: position comes third, before the spannable.
     */
    public TextItem(String text, int color, int position, SpannableString spannedText, String link, int count) {
        this.text = text;
        this.color = color;
        this.spannedText = spannedText;
        this.link = link;
        this.count = count;
        this.position = position;
    }
}
