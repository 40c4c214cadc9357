package model;

/**
 * One azan (moazen_tbl) or reminder (remind_tbl) sound of the sound list. fileName is the file's
 * name in the azan or remind folder (column e_name); downloadStatus is SoundFragment's
 * DOWNLOADED_FILE (1) or NO_DOWNLOADED_FILE (2); playing is set while the list plays the item.
 */
public final class DownloadedAzanItem {
    public int id;
    public String name;
    public String fileName;
    public String enName;
    public String esName;
    public int size;
    public String time;
    public int downloadStatus;
    public boolean selected;
    public boolean playing;

    public DownloadedAzanItem() {
    }

    public DownloadedAzanItem(int id, String name, String fileName, String enName, String esName) {
        this.id = id;
        this.name = name;
        this.fileName = fileName;
        this.enName = enName;
        this.esName = esName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setfName(String name) {
        this.name = name;
    }

    public void setEnName(String fileName) {
        this.fileName = fileName;
    }

    public void setEnNameEn(String enName) {
        this.enName = enName;
    }

    public void setEnNameEs(String esName) {
        this.esName = esName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDownloaded(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
