/*
 * Turns encoded text into strings in two ways: decode reads pairs of hex characters as bytes and
 * XORs them with a digit string rebuilt on each call, and decodeShorts XORs a slice of shorts with
 * one int to make chars. The key field, hashOf and getMask are standalone statics, and no method
 * here reads key.
 */
package app.codec6;

import com.google.android.material.datepicker.DatePickerSeed;

import java.io.ByteArrayOutputStream;

public class ByteStringDecoder {
    // Hex-decodes the input and XORs it with a freshly randomized key.
    public static String decode(String str) {
        String hex = "";
        String randKey = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 as decimal text, which is one or two digits,
            // so for i = 12 and a draw of 3 it appends "15".
            randKey += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        // The input must have an even length, or charAt(i + 1) throws
        // StringIndexOutOfBoundsException on the last, unpaired character.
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

    public static int key = -78;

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
        return DatePickerSeed.seed ^ 0x283;
    }
}
