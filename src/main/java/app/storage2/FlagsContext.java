/*
 * Immutable value pairing an Android Context with an optional zzim overrides object, with
 * equality, hashing and text form derived from both fields.
 */
package app.storage2;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzim;

public final class FlagsContext extends FlagsHolder {
    public final Context context;
    public final zzim hermeticFileOverrides;

    public FlagsContext(Context context, zzim hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final zzim getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any FlagsHolder, not only this class, comparing through its getters; overrides
        // match when both are null or equals holds.
        if (obj instanceof FlagsHolder) {
            FlagsHolder flagsHolder = (FlagsHolder) obj;
            if (this.context.equals(flagsHolder.getContext())) {
                zzim overrides = this.hermeticFileOverrides;
                if (overrides == null ? flagsHolder.getHermeticFileOverrides() == null : overrides.equals(flagsHolder.getHermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003; a null overrides contributes 0, so
        // for context hash h the result is (h ^ 1000003) * 1000003, wrapping on int overflow.
        int hashCode = ((this.context.hashCode() ^ 1000003) * 1000003) ^ (this.hermeticFileOverrides == null ? 0 : this.hermeticFileOverrides.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        String contextText = this.context.toString();
        String overridesText = String.valueOf(this.hermeticFileOverrides);
        // The capacity is only a starting size; the builder grows if the texts need more.
        StringBuilder sb = new StringBuilder(contextText.length() + 67 + overridesText.length());
        sb.append("FlagsContext{context=");
        sb.append(contextText);
        sb.append(", hermeticFileOverrides=");
        sb.append(overridesText);
        sb.append("}");
        return sb.toString();
    }
}
