/*
 * Binder interface for seven asset-module requests. Each takes a String first and an
 * AssetPackCallback last, with one or two Bundles, or a List and a Bundle, in between.
 * AssetModuleServiceProxy writes the arguments in that same order.
 */
package app.calendar.config;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleService extends IInterface {
    void cancelDownload(String str, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException;

    void getSessionStates(String str, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException;

    void requestChunkDownload(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException;

    void requestChunkTransfer(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException;

    void requestDownloadStart(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException;

    /**
     * The proxy writes this list with Parcel.writeTypedList, so its elements must be Parcelable.
     */
    void requestDownloadsWithIds(String str, List list, Bundle bundle, AssetPackCallback assetPackCallback) throws RemoteException;

    void requestSessionState(String str, Bundle bundle, Bundle bundle2, AssetPackCallback assetPackCallback) throws RemoteException;
}
