package model3;

import geo.GeoPoint;

/**
 * Holds a GeoPoint key, an IV, cipher text and a version as public fields.
 */
public final class EncryptedData {
    public GeoPoint key;
    public byte[] iv;
    public byte[] cipherText;
    public int version;
}
