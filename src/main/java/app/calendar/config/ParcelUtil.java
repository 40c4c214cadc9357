package app.calendar.config;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Reads the bundles the binder calls carry: a presence flag, then the bundle.
 */
public final class ParcelUtil {
    public static final int flags = 0;

    public static Bundle readParcelable(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcel);
    }
}
