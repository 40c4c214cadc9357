/*
 * Sets the shared zzha.d flag on every content change; with no handler, onChange runs on the
 * notifying thread.
 */
package app.storage2;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.zzha;

public final class SettingsObserver extends ContentObserver
{
    @Override
    public final void onChange(boolean selfChange)
    {
        zzha.d.set(true);
    }

    public SettingsObserver()
    {
        super(null);
    }
}
