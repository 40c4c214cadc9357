/*
 * Groups a PermissionPeriod value held as sound with a label, an integer index and a file name,
 * all set by the constructor.
 */
package valnonix;

import alarm.types.PermissionPeriod;

public class AzanSoundInfo {
    public PermissionPeriod sound;
    public String label;
    public int index;
    public String fileName;

    public AzanSoundInfo(PermissionPeriod sound, String label, int index, String fileName) {
        this.sound = sound;
        this.label = label;
        this.index = index;
        this.fileName = fileName;
    }
}
