/*
 * Decodes hex text into a String: decode builds a lookup string and a random digit key, parses
 * character pairs into bytes and XORs them with the key in a cycle. decodeShorts XORs a slice of
 * shorts with an int to get chars, and getMask reads a field of another class.
 */
package app.text3;

import java.io.ByteArrayOutputStream;

import app.consts.HexXorDecoderLoop;

public class TextDecoder {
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
            // The key characters are digits, so only code points 48 to 57 enter the XOR, and they
            // repeat through i % keyLen.
            result[i] ^= randKey.charAt(i % keyLen);
        }
        return new String(result);
    }

    public static int key = 781;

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
        // Reads offset at each call, so any change to it shows in the next result.
        return HexXorDecoderLoop.offset ^ 0x10d;
    }
}
