package app.calendar.config;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calling side of a binder interface: each call is a parcel that starts with the descriptor and
 * is sent one way.
 */
public class ServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final void transact(int code, Parcel parcel) throws RemoteException {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
