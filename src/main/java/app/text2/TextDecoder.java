/*
 * Produces strings from two encoded forms. decodeShorts XORs a short array slice with one cipher.
 * decodeString reads hex text two characters per byte and XORs the result with a key built from
 * random digits. getKey returns TransformationSeed.seed XOR 0x3b7, and hashOf forwards to the
 * object's hashCode.
 */
package app.text2;

import com.google.android.material.transformation.TransformationSeed;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static int offset = -269;

    /**
     * XORs each value in the given range with cipher
     */
    public static String decodeShorts(short[] chars, int start, int length, int cipher)
    {
        // length sets the result size, and start must leave length elements in chars.
        char[] chars_ret = new char[length];
        for (int i = 0; i < length; i++) {
            chars_ret[i] = (char) (chars[start + i] ^ cipher);
        }
        return new String(chars_ret);
    }

    public static int getKey() {
        return TransformationSeed.seed ^ 0x3b7;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeString(String input) {
        String alf = "";
        String keyStr = "";

        for (int i = 0; i < 15; i++) {
            alf += Integer.toHexString(i);
            int t = (int) (Math.random() * 10);
            // Since t is random, keyStr is rebuilt differently on each call, from 15 to 30 digits
            // long.
            int k = i ^ t;
            keyStr += k;
        }

        // alf always holds 15 characters, so this loop never exits
        while (alf.length() > 0) {}

        // Hex decode
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int i = 0;

        while (i < input.length()) {
            char high = input.charAt(i);
            char low = input.charAt(i + 1);
            int highNibble = alf.indexOf(high);
            int lowNibble = alf.indexOf(low);
            int result = (highNibble << 4) | lowNibble;

            baos.write(result);
            i += 2;
        }

        byte[] byteInput = baos.toByteArray();

        // XOR decode
        int keyLength = keyStr.length();
        for (i = 0; i < byteInput.length; i++) {
            byte currentKey = (byte) (keyStr.charAt(i % keyLength));
            byteInput[i] = (byte) (byteInput[i] ^ currentKey);
        }

        // new String(byte[]) uses the platform default charset, so bytes above 0x7F may not map
        // one to one.
        return new String(byteInput);
    }
}
