package app.callback3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one image by URL off the main thread and sets it on imageView.
 */
public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    public ImageView imageView;

    public ImageLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final Bitmap doInBackground(String... strings) {
        Log.d("SSSSS", "HERE!!!!!!");
        String httpUrl = strings[0];

        Bitmap bitmap = null;
        try (InputStream urlStream = new URL(httpUrl).openStream()) {
            bitmap = BitmapFactory.decodeStream(urlStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure returns null, which onPostExecute passes on, clearing the image.
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
