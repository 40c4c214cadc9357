package app.city;

/**
 * Search state for matching a pattern against a label's characters. Diacritics, tatweel and the
 * zero-width non-joiner are ignored, and Arabic letter forms compare equal to their Persian ones.
 */
public final class ArabicFormMapper {
    public String pattern;
    public int patternLength;
    public int[] textChars;
    public int start;
    public int end;

    public final boolean isIgnored(int ch) {
        return (ch >= 0x064B && ch <= 0x065F) || ch == 0x0670 || ch == 0x0640 || ch == 0x200C;
    }

    public static int normalize(int ch) {
        switch (ch) {
            case 0x064A: // Arabic yeh
            case 0x0649: // alef maksura
            case 0x0626: // yeh with hamza
                return 0x06CC;
            case 0x0643: // Arabic kaf
                return 0x06A9;
            case 0x0622: // alef with madda
            case 0x0623: // alef with hamza above
            case 0x0625: // alef with hamza below
                return 0x0627;
            case 0x0629: // teh marbuta
                return 0x0647;
            case 0x0624: // waw with hamza
                return 0x0648;
            default:
                return ch;
        }
    }
}
