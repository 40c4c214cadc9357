// Stand-in for the Sadad bank SDK's Localizer, which no registry serves: shows a message's digits in the user's language.
package ir.draritra.paymentmodule.Component;

import android.content.Context;

public final class Localizer {
    private Localizer() {
    }

    /** Under a Persian locale Latin digits become Persian digits; otherwise the text is unchanged. */
    public static String localize(String text, Context context) {
        if (text == null) return null;
        if (!"fa".equals(context.getResources().getConfiguration().locale.getLanguage())) return text;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return out.toString();
    }
}
