package language;

/**
 * One row of the language list: the language's name and whether it is the chosen one.
 */
public final class LanguageItem {
    public String text;
    public boolean selected;
}
