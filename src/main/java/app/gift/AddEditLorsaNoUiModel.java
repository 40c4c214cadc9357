package app.gift;

/**
 * What the add/edit gift step page shows: title, button text and the fields' first values. The
 * donator fields stay editable unless phoneEditable is cleared (edit mode).
 */
public final class AddEditLorsaNoUiModel {
    public int titleRes;
    public int buttonTextRes;
    public String donatorName;
    public String donatorPhone;
    public String receiverName;
    public String receiverPhone;
    public int totalCount;
    public boolean phoneEditable = true;
}
