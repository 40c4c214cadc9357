/*
 * Writes one bitmap into the owner's image directory. It is meant to run on its own thread.
 */
package sync;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageSaveTask implements Runnable {

    public final ImageCache owner;
    public final int index;
    public final String fileName;
    public final Bitmap bitmap;

    public ImageSaveTask(ImageCache owner, int index, String fileName, Bitmap bitmap) {
        this.owner = owner;
        this.index = index;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // The name is the index, an underscore, then fileName. Index 2 with star.png gives
        // 2_star.png.
        File file = new File(owner.getImageDir() + index + "_" + fileName);
        try {
            // An existing file is kept, and the FileOutputStream truncates it before writing.
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            // The format is picked by substring, with "jpg" or "jpeg" checked first. A name with
            // neither leaves an empty file.
            if (fileName.contains("jpg") || fileName.contains("jpeg")) {
                // JPEG uses quality 75. PNG is lossless, so its 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fOut);
            } else if (fileName.contains("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            }
            fOut.close();
        } catch (Exception e) {
            // Any I/O or compression failure is printed and otherwise ignored.
            e.printStackTrace();
        }

    }


}
