package app.codec4;

import java.io.ByteArrayOutputStream;

import config.ConfigKeys;

/**
 * Random key decoder.
 */
public class RandomKeyDecoder {
    public static int nonce = -447;

    /**
     * Xor-decode a run of shorts into a string.
     */
    public static String decode(short[] data, int offset, int length, int xor) {
        // Each short is xored with xor and the char cast keeps the low 16 bits. offset + length
        // must stay within data.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static int mask() {
        // The result depends on ConfigKeys.seed as read at each call.
        return 0xd8 ^ ConfigKeys.seed;
    }

    /**
     * Decode encoded.
     */
    public static String decode(String code) {
        int index = 0;
        //
        // Prepare key and table
        //
        String key = "";
        String table = "";
        for (int i = 0; i < 0xf; i++) {
            key += Integer.toHexString(i);
            table += (int) (Math.random() * 10) ^ i;
        }
        //
        // Decode to unsorted bytes
        //
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(code.length() / 2);
        for (int j = 0; j < code.length(); j += 2) {
            // "0f" gives 0 << 4 | 15 = 15. An odd length throws at j + 1.
            bytes.write(key.indexOf(code.charAt(j)) << 4 |
                    key.indexOf(code.charAt(j + 1)));
        }
        byte [] unsorted = bytes.toByteArray();
        //
        // Decode
        //
        for (int k = 0; k < unsorted.length; k++) {
            // table.charAt always returns a digit char, code 48 to 57, so each byte is xored with
            // one of those values.
            unsorted[k] = (byte) (unsorted[k] ^ table.charAt(k % table.length()));
        }
        // Never ends once there are two or more bytes
        for (; index < unsorted.length; index = "".length() + 1) {}
        //
        // Make string final
        //
        String decoded = new String(unsorted);
        return decoded;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
