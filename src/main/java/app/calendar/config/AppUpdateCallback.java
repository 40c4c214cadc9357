/*
 * Binder callback interface whose two methods each receive a Bundle; AppUpdateCallbackStub calls
 * them by transaction code.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateCallback extends IInterface {
    void onCompleteUpdate(Bundle bundle) throws RemoteException;

    void onUpdateInfo(Bundle bundle) throws RemoteException;
}
