/*
 * Wraps a byte array as a zzka sequence whose reads, length, equality, hashing, decoding, writing
 * and UTF-8 check all cover the whole array from offset zero. equals compares lengths first, then
 * the inherited a fields, and only then the bytes.
 */
package app.storage2;

import com.google.android.gms.internal.measurement.zzjq;
import com.google.android.gms.internal.measurement.zzka;
import com.google.android.gms.internal.measurement.zzlj;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

public class ByteArrayData extends ByteSequence {
    /**
     * The caller's array itself, not a copy, so later writes to it change this sequence's
     * contents.
     */
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }

    @Override
    public byte a(int i) {
        return bytes[i];
    }

    @Override
    public final zzka j() {
        // A zero result from zzka.p returns the shared zzka.b instead of allocating; any other
        // result goes to ByteArraySlice with the same backing array.
        int p = zzka.p(0, 47, d());
        return p == 0 ? zzka.b : new ByteArraySlice(bytes, p);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof zzka)) {
            return false;
        }
        if (d() != ((zzka) obj).d()) {
            return false;
        }
        if (d() == 0) {
            return true;
        }
        // Other zzka types of equal nonzero length decide through their own equals.
        if (!(obj instanceof ByteArrayData)) {
            return obj.equals(this);
        }
        ByteArrayData other = (ByteArrayData) obj;
        int hash = a;
        int otherHash = other.a;
        // Only a mismatch where both a values are nonzero short-circuits; a zero on either side
        // falls through to the bytes.
        if (hash != 0 && otherHash != 0 && hash != otherHash) {
            return false;
        }
        int size = d();
        if (size > other.d()) {
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(size);
            sb.append(d());
            throw new IllegalArgumentException(sb.toString());
        } else if (size <= other.d()) {
            byte[] thisBytes = bytes;
            byte[] otherBytes = other.bytes;
            other.onInit();
            int index = 0;
            int otherIndex = 0;
            // Lengths are equal here, so size indexes stay inside both arrays; the first differing
            // byte returns false.
            while (index < size) {
                if (thisBytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                index++;
                otherIndex++;
            }
            return true;
        } else {
            throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + other.d());
        }
    }

    // No-op here; called on the other instance before its contents are compared.
    public void onInit() {
    }

    @Override
    public final int g(int hash, int length) {
        byte[] data = bytes;
        Charset charset = zzlj.a;
        for (int index = 0; index < length; index++) {
            // Bytes are signed, so 0xFF adds -1; hash 1 over bytes {2, 3} with length 2 gives
            // 1*31+2=33, then 33*31+3=1026.
            hash = (hash * 31) + data[index];
        }
        return hash;
    }

    @Override
    public byte c(int i) {
        return bytes[i];
    }

    @Override
    public int d() {
        return bytes.length;
    }

    @Override
    public final String k(Charset charset) {
        return new String(bytes, 0, d(), charset);
    }

    /**
     * The output must be a ByteArrayEncoder at run time or the cast throws ClassCastException.
     */
    @Override
    public final void n(zzjq output) throws IOException {
        ((ByteArrayEncoder) output).writeBytes(bytes, d());
    }

    @Override
    public final boolean o() {
        return Utf8Validator.isValid(bytes, 0, d());
    }
}
