/*
 * Client side of the asset-module service. Each method fills a parcel from obtainParcel with the
 * String, then each Bundle preceded by a marker of 1 (or, for the id-based request, a typed list
 * and one Bundle), and then the callback as a strong binder. It then hands the parcel to transact
 * under that method's own code. The argument order is the wire layout, so it must stay fixed.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends ServiceProxy implements AssetModuleService {
    public AssetModuleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }

    @Override
    public final void requestDownloadStart(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException {
        // No Bundle may be null, because the marker is written as 1 unconditionally and
        // writeToParcel is called on the Bundle itself.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // In the two-Bundle methods, bundle is written before bundle2 and each gets its own
        // marker, so they appear in argument order.
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        // Casting to IBinder means the callback must itself be a binder object. A callback that is
        // only an AssetPackCallback fails with a ClassCastException.
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        // The codes are 5 for cancelDownload, 6 for requestChunkDownload, 7 for
        // requestDownloadStart, 9 for requestSessionState, 10 for getSessionStates, 11 for
        // requestChunkTransfer and 14 for requestDownloadsWithIds.
        transact(7, parcel);
    }

    @Override
    public final void cancelDownload(String str, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(5, parcel);
    }

    @Override
    public final void requestChunkTransfer(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(11, parcel);
    }

    @Override
    public final void requestChunkDownload(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(6, parcel);
    }

    @Override
    public final void requestDownloadsWithIds(String str, List list, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // writeTypedList writes the list size, or -1 for a null list, followed by each element, so
        // every element has to be Parcelable.
        parcel.writeTypedList(list);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(14, parcel);
    }

    @Override
    public final void getSessionStates(String str, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(10, parcel);
    }

    @Override
    public final void requestSessionState(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        int i = ParcelUtil.flags;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        bundle2.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) assetPackCallback);
        transact(9, parcel);
    }
}
