package app.gift;

/**
 * One gift message: text is the message itself (formatted with the step count), template the
 * sample shown in the chooser, formatted with the three default arguments.
 */
public final class ShareMessageModel {
    public final String template;
    public final String text;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public boolean selected;

    public ShareMessageModel(String template, String text, String firstArg, String secondArg, String thirdArg) {
        this.template = template;
        this.text = text;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
