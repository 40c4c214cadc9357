/*
 * Turns a Serializable into text and back. It writes the object with Java object serialization and
 * spells each byte as two letters from 'a' to 'p', high nibble first, so the string is twice the
 * byte count.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializationUtils {
    public static String serialize(Serializable obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(out);
        os.writeObject(obj);
        os.close();
        byte[] byteArray = out.toByteArray();
        StringBuffer buff = new StringBuffer();
        int b = 0;
        for (int i = 0; i < byteArray.length; i++) {
            // The mask drops sign extension, so a negative byte such as 0xFC still gives nibbles
            // 15 and 12, written as 'p' and 'm'.
            b = byteArray[i] >> 4 & 0xF;
            buff.append((char) (b + 97));
            b = byteArray[i] & 0xF;
            buff.append((char) (b + 97));
        }
        return buff.toString();
    }

    public static Object deserialize(String encodedObject) throws IOException, ClassNotFoundException {
        // An empty string stands for null. An odd-length string fails at charAt(i + 1).
        if (encodedObject.length() == 0)
            return null;
        byte[] byteArray = new byte[encodedObject.length() / 2];
        for (int i = 0; i < encodedObject.length(); i = i + 2) {
            int val = 0;
            val = ((int) encodedObject.charAt(i)) - 97; // first digit
            val = val << 4;
            byteArray[i / 2] = (byte) val;
            val = ((int) encodedObject.charAt(i + 1)) - 97; // second digit
            // Compound assignment keeps byte arithmetic. For "pm", the high nibble gives (byte)
            // 240 = -16, and adding 12 gives -4, which is 0xFC again.
            byteArray[i / 2] += val;
        }

        ByteArrayInputStream bi = new ByteArrayInputStream(byteArray);
        ObjectInputStream oi = new ObjectInputStream(bi);

        return (oi.readObject());
    }
}
