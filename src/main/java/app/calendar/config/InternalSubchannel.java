package app.calendar.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: checks the caller's interface token against the descriptor
 * and hands each call code with its data to onTransact(code, data).
 */
public abstract class InternalSubchannel extends Binder implements IInterface {
    public final String descriptor;

    public InternalSubchannel(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returns whether the code was handled; none is here.
     */
    public boolean onTransact(int code, Parcel data) throws RemoteException {
        return false;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return onTransact(code, data);
    }
}
