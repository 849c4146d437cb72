/*
 * Decodes text: decode maps every two hex characters to one byte, then XORs the bytes with a digit
 * key drawn anew per call and returns a String. decodeShorts XORs each short of a slice with an
 * int to form chars, and the rest are standalone statics.
 */
package app.text3;

import java.io.ByteArrayOutputStream;

import app.seeds.XorStringDecoder;

public class TextDecoderAlt {
    // Hex-decodes the input and XORs it with a freshly randomized key.
    public static String decode(String str) {
        String hex = "";
        String randKey = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            randKey += i ^ (int)(Math.random() * 10);
        }
        // hex is never empty here, so this loop never exits.
        while (hex.length() > 0) {}
        // Two characters make one byte, so half the input length is the expected size.
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int high = hex.indexOf(str.charAt(i));
            int low = hex.indexOf(str.charAt(i + 1));
            out.write((high << 4) | low);
        }
        byte[] result = out.toByteArray();
        int len = result.length;
        int keyLen = randKey.length();
        for (int i = 0; i < len; i++) {
            result[i] ^= randKey.charAt(i % keyLen);
        }
        // new String(byte[]) decodes with the platform default charset, so bytes above 0x7f may
        // map differently across platforms.
        return new String(result);
    }

    public static int key = -337;

    /**
     * Delegates to hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int getMask() {
        return XorStringDecoder.offset ^ 0xfffffe7e;
    }
}
