/*
 * Converts encoded input to text: decode parses hex character pairs into bytes and XORs them with
 * a digit string generated per call, and decodeShorts XORs a range of shorts with one int to build
 * chars. key, hashOf and getMask stand apart and share no state with decode.
 */
package app.text3;

import com.arialyy.aria.core.download.DownloadSeedB;

import java.io.ByteArrayOutputStream;

public class TextDecoderBeta {
    // Hex-decodes the input and XORs it with a freshly randomized key.
    public static String decode(String str) {
        String hex = "";
        String randKey = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Each draw is 0 to 9 XORed with i, so an entry ranges from 0 to 15 and adds one or
            // two digit characters to the key.
            randKey += i ^ (int)(Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // A character outside the lookup string gives -1, and (-1 << 4) | low then sets every
            // high bit before write keeps the low byte.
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

    public static int key = 652;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeShorts(short[] data, int offset, int len, int xorKey) {
        // len 0 gives an empty string, and a negative short such as -1 with key 0 becomes char
        // 0xFFFF after the cast.
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int getMask() {
        return DownloadSeedB.seed ^ 0x32;
    }
}
