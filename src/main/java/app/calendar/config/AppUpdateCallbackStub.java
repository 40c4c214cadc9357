/*
 * Receives binder transactions for the update callback and turns codes 2 and 3 into calls to
 * onUpdateInfo and onCompleteUpdate, each passing a Bundle read from the parcel. Subclasses supply
 * the two callback methods.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class AppUpdateCallbackStub extends InternalSubchannel implements AppUpdateCallback {
    public AppUpdateCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) throws RemoteException {
        if (code != 2) {
            if (code != 3) {
                return false;
            }
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onCompleteUpdate(ParcelUtil.readParcelable(parcel));
        } else {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            onUpdateInfo(ParcelUtil.readParcelable(parcel));
        }
        return true;
    }
}
