package model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills link and fileSize from JSON keys of the same names, and the getters only read them.
 */
public final class FileInfo {

    @SerializedName("link")
    private String link;

    @SerializedName("fileSize")
    private int fileSize;

    public final int getFileSize() {
        return fileSize;
    }

    public final String getLink() {
        return link;
    }
}
