/*
 * Two editing modes, each carrying its lowercase text key in mode.
 */
package app.gift;

public enum EditMode {
    ADD("add"),
    EDIT("edit");
    
    public String mode;

    EditMode(String mode) {
        this.mode = mode;
    }
}
