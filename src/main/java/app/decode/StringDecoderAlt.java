/*
 * Converts encoded input into strings: decode parses hex character pairs into a byte buffer and
 * applies an XOR with a digit string built from random draws, while decodeShorts turns a slice of
 * shorts into chars under one XOR key. key, hashOf and getMask are independent static members.
 */
package app.decode;

import androidx.coordinatorlayout.widget.CoordinatorLayoutSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoderAlt {
    // Hex-decodes the input and XORs it with a freshly randomized key.
    public static String decode(String str) {
        // indexOf in this string turns a hex character into its value, with '0' to '9' as 0 to 9
        // and 'a' as 10, and any character not in it gives -1.
        String hex = "";
        String randKey = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            randKey += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            int high = hex.indexOf(str.charAt(i));
            int low = hex.indexOf(str.charAt(i + 1));
            out.write((high << 4) | low);
        }
        byte[] result = out.toByteArray();
        // The marker is always reset to "a", so this loop never exits.
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int keyLen = randKey.length();
        for (int i = 0; i < len; i++) {
            result[i] ^= randKey.charAt(i % keyLen);
        }
        for (int i = 0; i < result.length; i = "".length() + 1) {}
        return new String(result);
    }

    public static int key = -608;

    /**
     * Calls hashCode directly, so a null argument throws NullPointerException.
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
        // Reads the seed field on every call, so the result follows its current value.
        return CoordinatorLayoutSeed.seed ^ 0xffffff31;
    }
}
