/*
 * Client side of the update service. Each request writes its arguments into a parcel from
 * obtainParcel in a fixed order and hands it to transact, with code 2 for requestUpdateInfo and
 * code 3 for requestCompleteUpdate.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends ServiceProxy implements AppUpdateService {
    public AppUpdateServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void requestUpdateInfo(final String str, final Bundle bundle, final AppUpdateCallback appUpdateCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The layout is the string, a marker, the bundle contents and then the callback binder.
        // Reordering these writes changes what the other end reads.
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        // Marks the following bundle as present.
        parcel.writeInt(1);
        // The bundle must not be null, because the marker is always 1 and writeToParcel is called
        // on the bundle directly.
        bundle.writeToParcel(parcel, 0);
        // The cast requires the callback object to implement IBinder as well; otherwise a
        // ClassCastException is thrown before transact runs.
        parcel.writeStrongBinder((IBinder) appUpdateCallback);
        transact(2, parcel);
    }

    @Override
    public final void requestCompleteUpdate(final String str, final Bundle bundle, final AppUpdateCallback appUpdateCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) appUpdateCallback);
        transact(3, parcel);
    }
}
