/*
 * Callback that receives the splash activity instance.
 */
package observers;

import com.prilavel.activity.luncher.SplashActivity;

public interface SplashCallback {
    void onSplash(SplashActivity activity);
}
