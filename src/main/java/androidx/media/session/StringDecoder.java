package androidx.media.session;

import java.io.ByteArrayOutputStream;

import keyconstants.KeyConstants;

public class StringDecoder {

    /**
     * Computed on every call, not cached, so the result follows KeyConstants.KEY_VALUE at call
     * time.
     */
    public static int mask() {
        return 0xfffffccc ^ KeyConstants.KEY_VALUE;
    }

    /**
     * Reads string[offset] through string[offset + encoded_string_len - 1]; a zero length gives an
     * empty string.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        // Each short is XORed with key and cast to char, which keeps the low 16 bits; e.g. 0x41 ^
        // 0x03 gives 0x42.
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    /**
     * Throws NullPointerException for a null reference.
     */
    public static int hashOf(Object reference) {
        return reference.hashCode();
    }

    /**
     * Not final; any class can reassign it.
     */
    public static int salt = 926;

    public static String decodeHex(String stringLiteral) {
        String xorString = "";
        String array = "";
        int i = 0;
        // Builds xorString as "0123456789abcde" and array from 15 values, each a random digit
        // XORed with i, so each value is 0 to 15.
        while (i < 15) {
            StringBuffer tmp = new StringBuffer().append(xorString);
            tmp = tmp.append(Integer.toHexString(i));
            xorString = tmp.toString();
            tmp = new StringBuffer().append(array);
            tmp = tmp.append((int) (Math.random() * 10) ^ i);
            array = tmp.toString();
            i++;
        }
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        // Reads two chars per byte, so an odd-length input throws at charAt(i + 1).
        for (i = 0; i < stringLiteral.length(); i += 2) {
            bytesStream.write((xorString.indexOf(stringLiteral.charAt(i)) << 4) |
                    xorString.indexOf(stringLiteral.charAt(i + 1)));
        }
        byte[] bytes = bytesStream.toByteArray();
        for (i = 0; i < bytes.length; i++) {
            // Key chars are ASCII digits repeating every array.length() bytes, and array holds 15
            // to 30 chars.
            bytes[i] = (byte) (bytes[i] ^ array.charAt(i % array.length()));
        }
        // never ends once bytes holds two or more entries
        for (i = 0; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
