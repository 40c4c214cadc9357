/*
 * Turns server responses into plain text and builds the tokens the app sends. decryptResponse
 * chooses by encryptionType: "0" means AES-CBC through decryptAes, and any other value means
 * reading the payload segment of a dot-separated JWT. buildToken AES-encrypts under a key from
 * loadKey and tags the result "0", or on failure signs a JWT and tags it "1", returning the pair
 * as TypedData. loadKey builds the HEADER key once and keeps it in AssetTextReader.cachedKey,
 * while the CARD key is produced by AssetTextReader.decodeKey on every call.
 */
package app.util;

import android.content.Context;
import android.util.Base64;

import app.city.AnalyticsTracker;
import app.city.AssetTextReader;
import app.notification2.TypedData;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.acra.ACRA;
import org.json.JSONException;
import org.json.JSONObject;

public final class CryptoUtil {

    /**
     * Any exception here, for example a response with no dot so that splitToken[1] is out of
     * bounds, is sent to ACRA and turned into "".
     */
    public static String decryptResponse(Context context, String response, KeyType token, String encryptionType) {
        try {
            String decryptedData;
            if ("0".equals(encryptionType)) {
                decryptedData = decryptAes(response, context, token);
            } else {
                String[] splitToken = response.split("\\.");
                decryptedData = "";
                try {
                    // The middle part of header.payload.signature is URL-safe Base64; its decoded
                    // text is a JSON object whose "data" field is the result.
                    byte[] data = Base64.decode(splitToken[1], Base64.URL_SAFE);
                    String juicyPayload = new String(data, "UTF-8");
                    try {
                        JSONObject jsonObject = new JSONObject(juicyPayload);
                        decryptedData = jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // When the payload is not JSON, the decoded payload text is returned as
                        // is.
                        decryptedData = juicyPayload;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return decryptedData;
        } catch (Exception ex) {
            ACRA.getErrorReporter().handleException(ex);
            return "";
        }
    }

    /**
     * Decrypts with AES/CBC/PKCS5 using the fixed IV below and the key from loadKey. Unlike
     * decryptResponse it reports nothing: bad Base64, a wrong key length or a padding error all
     * give "".
     */
    public static String decryptAes(String encryptedBase64, Context context, KeyType token) {
        try {
            // Decode the Base64 encrypted string
            byte[] encrypted = Base64.decode(encryptedBase64.getBytes(), Base64.DEFAULT);

            // Prepare the IV (Initialization Vector)
            String ivBase64 = "QnFxd0MsN0EqMmd4LFpCMQ==";
            byte[] IV = Base64.decode(ivBase64, Base64.DEFAULT);
            IvParameterSpec IvParam = new IvParameterSpec(IV);

            String KEY = loadKey(context, token);
            // The key string is itself Base64; its decoded length must be 16, 24 or 32 bytes, or
            // cipher.init throws and the method returns "".
            byte[] decodedKey = Base64.decode(KEY, Base64.DEFAULT);

            SecretKeySpec aesKey = new SecretKeySpec(decodedKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParam);
            // doFinal removes the PKCS5 padding; a wrong key or IV usually ends in
            // BadPaddingException, which is caught below.
            byte[] decrypted = cipher.doFinal(encrypted);

            // Convert decrypted bytes to a string
            String decryptedString = new String(decrypted, StandardCharsets.UTF_8);
            return decryptedString;

        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Uses the bare "AES" transformation, so the provider's default mode and padding apply.
     * data.getBytes() encodes with the platform default charset. Base64.DEFAULT output breaks
     * lines every 76 characters, which buildToken strips. Any failure reaches the caller as a
     * checked Exception.
     */
    public static String encryptAes(String data, String token) throws Exception {
        byte[] dataToEncrypt = data.getBytes();
        try {
            Cipher c;
            try {
                c = Cipher.getInstance("AES");
                byte[] encodedKey = Base64.decode(token, Base64.DEFAULT);

                c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encodedKey, "AES"));

            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return Base64.encodeToString(c.doFinal(dataToEncrypt), Base64.DEFAULT);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * On success tokenString becomes the AES ciphertext tagged "0". If encryptAes throws,
     * tokenString still holds the original text, which becomes the subject of an HMAC-signed JWT
     * tagged "1". That JWT is returned right away, so it skips the newline removal and URL
     * encoding below.
     */
    public static TypedData buildToken(String tokenString, Context context, KeyType type) {
        String encryptionType;
        try {
            encryptionType = "0";
            tokenString = encryptAes(tokenString, loadKey(context, type));

        } catch (Exception ex) {
            AnalyticsTracker.getInstance().logException(ex);
            // Fall back to a signed JWT when encryption fails
            encryptionType = "1";
            SecretKey secretKey = Keys.hmacShaKeyFor("HMAC_SIGNING_KEY_PLACEHOLDER_32B".getBytes());
            tokenString = Jwts.builder()
                    .setSubject(tokenString)
                    .signWith(secretKey)
                    .compact();
            return new TypedData(encryptionType, tokenString);
        }

        // Removing the line breaks Base64.DEFAULT inserts keeps the token on one line; URL
        // encoding then escapes '+', '/' and '=' so the value survives being placed in a URL.
        tokenString = tokenString.replace("\n", "");
        try {
            tokenString = URLEncoder.encode(tokenString, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new TypedData(encryptionType, tokenString);
    }

    /**
     * HEADER is served from the static cache after the first build; any other type takes the
     * decodeKey path at the end on every call.
     */
    public static String loadKey(Context context, KeyType type) {
        AssetTextReader assetTextReader = new AssetTextReader(context);
        if (type == KeyType.HEADER) {
            final byte[] b = AssetTextReader.scrambledBytesA;
            synchronized (assetTextReader) {
                synchronized (assetTextReader) {
                    // A null or empty cache triggers the build, so once a key is stored later
                    // calls skip the asset read entirely.
                    if (AssetTextReader.cachedKey == null || AssetTextReader.cachedKey.length() == 0) {
                        // The key is built from the last 9 bytes of a bundled font and a scrambled constant
                        String path = "fonts" + File.separator
                                + "IRANSansMobile_Medium.ttf";
                        byte[] buffer = new byte[0];
                        try {
                            assetTextReader.stream = assetTextReader.context.getAssets().open(path);
                            if (assetTextReader.stream != null) {
                                // available() is taken as the remaining length, so skipping length
                                // minus 9 leaves exactly the last 9 bytes to read.
                                int streamLength = assetTextReader.stream.available();
                                assetTextReader.stream.skip(streamLength - 9);
                                buffer = new byte[9];
                                assetTextReader.stream.read(buffer);
                                assetTextReader.closeStream();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            assetTextReader.closeStream();
                        }
                        // The 9 bytes yield three 3-character pieces: bytes 0 to 2 as they are,
                        // bytes 3 to 5 reversed (b3 b4 b5 becomes b5 b4 b3), and bytes 6 to 8 each
                        // lowered by 16. The adjusted scrambledBytesA text is appended after them.
                        String ttfA = new String(buffer, 0, 3);
                        String ttfB = new String(new byte[]{buffer[5], buffer[4], buffer[3]});
                        String ttfC = new String(new byte[]{(byte) (buffer[6] - 16), (byte) (buffer[7] - 16), (byte) (buffer[8] - 16)});
                        // Cloning keeps the shared static array unchanged; subtracting 5 in place
                        // would shift it again on every rebuild.
                        byte[] c = b.clone();
                        for (int i = 0; i < c.length; i++)
                            c[i] -= 5;
                        String d = new String(c);
                        AssetTextReader.cachedKey = ttfA + ttfB + ttfC + d;
                    }
                }
                return AssetTextReader.cachedKey;
            }
        }
        return assetTextReader.decodeKey(AssetTextReader.scrambledBytesB);
    }

    /**
     * Selects which key loadKey returns: HEADER for the cached asset-derived key, CARD for the key
     * from decodeKey.
     */
    public enum KeyType {
        HEADER,
        CARD
    }

}
