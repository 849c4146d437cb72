package app.util.text;

import java.io.ByteArrayOutputStream;

import app.decoding.ShortArrayDecoder;

/**
 * Hex-decodes text and XORs the bytes with a random key stream.
 */
public class TextDecoder {

    public static int SEED = 0xFFFFFFD3;

    /**
     * Each output char is the short at offset + i XORed with mask and cut to 16 bits. offset +
     * length must not exceed data.length, or indexing throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(data[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int mask() {
        return 0xfffffec2 ^ ShortArrayDecoder.salt;
    }

    /**
     * Turns pairs of hex chars into bytes and XORs them with a key stream.
     *
     * @param encoded  Hex-encoded, XOR'd string
     * @return         XOR'd bytes as a string
     */
    public static String decode(String encoded) {
        // Build the hex alphabet (0-e) and a key of random digits
        String alphabet  = "";
        String keyRaw    = "";
        for (int i = 0; i < 0x0F; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            // Each key piece is a random digit XOR i, written in decimal, so a piece can take two
            // chars (9 ^ 4 = 13) and the key length varies per call.
            keyRaw   = keyRaw   + ((int) (Math.random() * 10) ^ i);
        }

        // Spins forever: the alphabet is never empty here
        while (alphabet.length() > 0) {}

        // Decode pairs of hex characters into bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream((encoded.length()) / 2);
        // i moves two places per pass (the loop step plus the i++ below), so an odd-length input
        // throws on charAt(i + 1).
        for (int i = 0; i < encoded.length(); i++) {
            int hi = alphabet.indexOf(encoded.charAt(i));
            int lo = alphabet.indexOf(encoded.charAt(i + 1));
            // The shift binds before |, so "1a" gives 1 << 4 | 10 = 26.
            bos.write(lo | hi << 4);
            i++;
        }

        // Second pass: XOR each byte with the repeating keyRaw string
        byte[] bytes = bos.toByteArray();
        int keyIndex = 0, skip = 0;
        char[] keyChars = keyRaw.toCharArray();
        int keyLen = keyChars.length;
        for (; skip < bytes.length; skip++) {
            keyIndex = keyIndex % keyLen;
            bytes[skip] ^= keyRaw.charAt(keyIndex);
            keyIndex++;
        }

        // The bytes are read in the platform default charset.
        return new String(bytes);
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
