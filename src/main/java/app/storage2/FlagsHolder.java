package app.storage2;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzim;

/**
 * The context that flags are read in, with its hermetic file overrides (may be null).
 */
public abstract class FlagsHolder {
    public abstract Context getContext();

    public abstract zzim getHermeticFileOverrides();
}
