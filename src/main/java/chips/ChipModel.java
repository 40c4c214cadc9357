package chips;

/**
 * One chip of a chip row (payment categories, top-up prices, charity tags and amounts): the text
 * it shows, the value it stands for and whether it is the selected one.
 */
public class ChipModel {
    public String text;
    public String value;
    public boolean selected;

    public ChipModel(String text, String value, boolean selected) {
        this.text = text;
        this.value = value;
        this.selected = selected;
    }
}
