package ir.draritra.paymentmodule.session;

import android.content.Context;
import android.util.Base64;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A session with the bank server, opened with the session key the server hands out: encrypts card
 * data and signs requests.
 */
public final class Session {
    private final String sessionKey;

    public Session(String sessionKey) {
        this.sessionKey = sessionKey == null ? "" : sessionKey;
    }

    private final String cardHolderId = java.util.UUID.randomUUID().toString().replace("-", "");

    /** A random key of this session, sent with the device registration. */
    /** The key of the session the module's requests are signed with now; empty when none is open. */
    public static String currentKey() {
        Session session = ir.draritra.paymentmodule.Rest.RestClientFactory.getSession();
        return session == null ? "" : session.getSessionKey();
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Card data leave the device encrypted with the session key (AES, key from SHA-256 of the
     * session key), Base64 text. Null stays null.
     */
    public String encrypt(String plain) {
        if (plain == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest(sessionKey), 0, 16, "AES"),
                    new IvParameterSpec(new byte[16]));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Basic credentials for a request: the device id and an HMAC-SHA256 of the request's key text
     * under the session key, "id:signature" in Base64.
     */
    public String buildBasicCredentials(Context context, String encodedKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(digest(sessionKey), "HmacSHA256"));
            String signature = Base64.encodeToString(
                    mac.doFinal((encodedKey == null ? "" : encodedKey).getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            String user = DeviceInfo.getDeviceId(context);
            return Base64.encodeToString((user + ":" + signature).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
