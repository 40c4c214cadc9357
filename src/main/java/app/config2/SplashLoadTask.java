/*
 * Waits half a second on a background thread, then back on the main thread calls
 * onSplashTaskFinished on the listener if one is set; assign listener before execute().
 */
package app.config2;

import android.os.AsyncTask;

public final class SplashLoadTask extends AsyncTask<String, Void, String> {
    public SplashTaskListener listener;

    @Override
    public String doInBackground(String... strings) {

        try {
            // An interrupted sleep is only printed, and the task still completes normally.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(String res) {

        try {
            if (listener != null)
                listener.onSplashTaskFinished();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SplashTaskListener {
        void onSplashTaskFinished();
    }
}
