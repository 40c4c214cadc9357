package model;

/**
 * One sound in the download queue: its id on the server, its file name, and how its download
 * ended (completed, or the error shown).
 */
public final class DownloadItem {
    public final int id;
    public final String fileName;
    public boolean completed;
    public String errorMessage;

    public DownloadItem(int id, String fileName) {
        this.id = id;
        this.fileName = fileName;
    }
}
