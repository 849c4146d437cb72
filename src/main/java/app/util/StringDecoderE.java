/*
 * Converts encoded text into strings: decodeChars XORs a span of shorts with one key, and decode
 * packs each pair of hex digits into a byte, XORs the bytes with a key stream and returns them as
 * a String. seed combines MiscSeeds.seed with a fixed mask, while salt and hashOf are helpers that
 * neither decoding method uses.
 */
package app.util;

import java.io.ByteArrayOutputStream;

import misc.MiscSeeds;

public class StringDecoderE {

    /**
     * XORs length shorts from offset with key. offset + length must not exceed chars.length.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        // Each short is narrowed to a char before the XOR, and the result is narrowed again, so
        // only the low 16 bits of key count.
        char[] result = new char[length];
        for (int i1 = 0; i1 < length; i1++) {
            char ch = (char) chars[offset + i1];
            result[i1] = (char) (ch ^ key);
        }
        return new String(result);
    }

    public static String decode(String s) {
        String alphabet = "";
        // Masking with 15 leaves 0 to 14 unchanged, so the alphabet is the hex digits for those
        // values in order.
        for (int b = 0; b < 15; b++) {
            int hexed = b & 15;
            alphabet += Integer.toHexString(hexed);
        }

        String keyStream = "";
        for (int counter = 0; counter < 15; counter++) {
            int rand = (int)(Math.random() * 10);
            keyStream += rand ^ counter;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);

        // Each step consumes two characters, high digit then low, e.g. "3a" becomes 0x3a; an
        // odd-length input makes charAt(i1 + 1) throw.
        for (int i1 = 0; i1 < s.length(); i1 += 2) {
            int start = alphabet.indexOf(s.charAt(i1)) << 4;
            int end = alphabet.indexOf(s.charAt(i1 + 1));
            baos.write(start | end);
        }

        byte[] bytes = baos.toByteArray();
        // never exits: number is back to 1 at every check
        int number = "a".length();
        while (true) {
            if (number <= 0) {
                break;
            }
            number = "".length();
            if (number == 0) {
                number = "a".length();
            }
        }

        int count = number;
        int num = "".length();
        // A counted loop written as while(true): num runs from 0 below count, XORing each byte
        // with the key character at num modulo the stream length, and the else branch holds the
        // only return.
        while (true) {
            if (num < count) {
                int end = num % keyStream.length();
                bytes[num] ^= keyStream.charAt(end);
                num++;
            } else {
                // spins forever once there are two or more bytes
                for (int b3 = "".length(); b3 < bytes.length; b3 = "".length()+1) {
                }
                // new String(byte[]) decodes with the platform default charset.
                return new String(bytes);
            }
        }
    }

    public static int salt = 0xfffffca1;
    public static  int seed() {
        return MiscSeeds.seed ^ 0xffffffa0;
    }
    public static  int hashOf(Object obj) { return obj.hashCode(); }
}
