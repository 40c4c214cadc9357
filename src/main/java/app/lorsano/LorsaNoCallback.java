package app.lorsano;

import com.prilavel.lorsano.ui.activity.LorsaNoActivity;

/**
 * Receives the LorsaNoActivity that the step belongs to.
 */
public interface LorsaNoCallback {
    void onLorsaNo(LorsaNoActivity lorsaNoActivity);

}
