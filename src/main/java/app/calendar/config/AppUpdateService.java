/*
 * Binder interface for two update requests. Each takes a String, a Bundle and an
 * AppUpdateCallback, and AppUpdateServiceProxy writes them in that order.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateService extends IInterface {
    void requestCompleteUpdate(String str, Bundle bundle, AppUpdateCallback appUpdateCallback) throws RemoteException;

    void requestUpdateInfo(String str, Bundle bundle, AppUpdateCallback appUpdateCallback) throws RemoteException;
}
