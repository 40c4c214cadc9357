/*
 * Child card that can sit in a CardItem's children list. Its overrides return and clear the same
 * fields as the parent, and nothing here reads or sets childNote.
 */
package home.cards;

public final class NestedCardItem extends CardItem {

    public String childNote;

    @Override
    public final String getNote() {
        return note;
    }

    @Override
    public final String getDescription() {
        return description2;
    }

    @Override
    public final String getTitle() { return key; }

    @Override
    public final void clearNote() {
        note = "";
    }

    @Override
    public final void clearDescription() { description2 = ""; }

    @Override
    public final void clearLabel() { label = ""; }

}
