/*
 * Groups a short-array XOR decoder, a mask from a constant and LoaderSeed.seed, a hashCode
 * passthrough, and a string decoder that reads its argument as hex-digit pairs into bytes before
 * the table step.
 */
package app.decoding;

import androidx.loader.content.LoaderSeed;

import java.io.ByteArrayOutputStream;

/**
 * Short-array decoder.
 */
public class ShortArrayDecoder {
    public static int salt = 682;

    /**
     * Xor-decode a run of shorts into a string.
     */
    public static String decode(short[] data, int offset, int length, int xor) {
        // A negative length fails here with NegativeArraySizeException before the loop runs; a
        // length of zero returns an empty string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xor);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0x2ef ^ LoaderSeed.seed;
    }

    /**
     * Decode.
     */
    public static String decode(String bytes) {
        int index = 0;
        //
        // Prepare key and table
        //
        String xorKey = "";
        String table = "";
        for (int i = 0; i < 0xf; i++) {
            xorKey += Integer.toHexString(i);
            table += (int) (Math.random() * 10) ^ i;
        }
        //
        // Decode to unsorted bytes
        //
        ByteArrayOutputStream bytesOut = new ByteArrayOutputStream(bytes.length() / 2);
        // Each two characters become one byte; with an empty argument the loop is skipped and
        // unsorted is empty.
        for (int j = 0; j < bytes.length(); j += 2) {
            bytesOut.write(xorKey.indexOf(bytes.charAt(j)) << 4 |
                    xorKey.indexOf(bytes.charAt(j + 1)));
        }
        byte [] unsorted = bytesOut.toByteArray();
        //
        // Decode: any non-empty input fails here on index -1
        //
        int count = unsorted.length;
        while (count > 0) {
            unsorted[-1] ^= table.charAt(-1 % table.length());
        }
        for (; index < unsorted.length; index = "".length() + 1) {}
        //
        // Make string final
        //
        return new String(unsorted);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException when obj is null, since hashCode is called on it directly.
        return obj.hashCode();
    }
}
