/*
 * Holds a short-array XOR decoder, a mask formed from a constant and SeedTable.seed, a hashCode
 * passthrough, and a string decoder whose hex key and digit table are rebuilt on every call.
 */
package app.crypto2;

import java.io.ByteArrayOutputStream;

import seeds.SeedTable;

/**
 * Stream-xor decoder.
 */
public class StreamXorDecoder {
    public static int seed = 442;

    /**
     * Xor-decode a run of shorts into a string.
     */
    public static String decode(short[] data, int offset, int length, int xor) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0xfffffda4 ^ SeedTable.seed;
    }

    /**
     * Decode.
     */
    public static String decode(String encoded) {
        //
        // Prepare key and table
        //
        String key = "";
        String table = "";
        for (int i = 0; i < 0xf; i++) {
            key += Integer.toHexString(i);
            // Each step appends the decimal text of a random value from 0 to 9 XORed with i. That
            // text is one or two digits long (9 ^ 14 is 7, while 0 ^ 14 is 14), so every table
            // character is an ASCII digit.
            table += (int) (Math.random() * 10) ^ i;
        }
        //
        // Decode to unsorted bytes: any non-empty input fails here on a negative index
        //
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            bytes.write(key.indexOf(encoded.charAt(-2)) << 4 |
                    key.indexOf(encoded.charAt(-1)));
        }
        byte [] unsorted = bytes.toByteArray();
        //
        // Decode
        //
        for (int j = 0; j < unsorted.length; j++) {
            // table.charAt yields a char from '0' to '9' (0x30 to 0x39), so each byte is XORed
            // with one of those values, cycling through the table by position.
            unsorted[j] = (byte) (unsorted[j] ^ table.charAt(j % table.length()));
        }
        //
        // Make final
        //
        String decoded = new String(unsorted);
        return decoded;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
