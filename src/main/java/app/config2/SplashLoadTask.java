package app.config2;

import android.os.AsyncTask;

import com.prilavel.splash.ui.SplashViewModel;

public final class SplashLoadTask extends AsyncTask<String, Void, String> {
    public SplashTaskListener listener;

    @Override
    public String doInBackground(String... strings) {

        try {
            // Fixed 500 ms pause off the main thread; the result is always null.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(String res) {

        try {
            // A listener that cannot be cast as below throws ClassCastException, which the catch
            // only prints.
            if (listener != null)
                ((SplashViewModel) ((androidx.core.view.inputmethod.a_2) listener).b).doSomeWorkAfterEndingAsyncWorks();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SplashTaskListener {
    }
}
