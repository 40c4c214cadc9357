package app.city;

/**
 * Search state for matching typed text against Persian/Arabic labels: the pattern, the label's
 * characters and the scan bounds. Letters written in more than one form compare as one, and
 * diacritics, the tatweel and the zero-width non-joiner are skipped in labels.
 */
public final class ArabicFormMapper {
    public String pattern;
    public int patternLength;
    public int[] textChars;
    public int start;
    public int end;

    public boolean isIgnored(int c) {
        return (c >= 0x064B && c <= 0x0652) || c == 0x0670 || c == 0x0640 || c == 0x200C;
    }

    public static int normalize(int c) {
        switch (c) {
            case 0x064A: // Arabic yeh
            case 0x0649: // alef maksura
            case 0x0626: // yeh with hamza
                return 0x06CC; // Persian yeh
            case 0x0643: // Arabic kaf
                return 0x06A9; // Persian keheh
            case 0x0629: // teh marbuta
                return 0x0647; // heh
            case 0x0623: // alef with hamza above
            case 0x0625: // alef with hamza below
            case 0x0622: // alef with madda
                return 0x0627; // alef
            case 0x0624: // waw with hamza
                return 0x0648; // waw
            default:
                return c;
        }
    }
}
