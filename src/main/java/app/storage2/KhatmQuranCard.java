/*
 * Single-method conversion from a zzap value to a zzg result.
 */
package app.storage2;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public interface KhatmQuranCard
{

    zzg convert(zzap value);
}
