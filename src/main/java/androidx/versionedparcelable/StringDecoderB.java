package androidx.versionedparcelable;

import androidx.arch.core.ArchCoreSeedB;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {

    /**
     * Not final; any class can reassign it.
     */
    public static int salt = -134;
    /**
     * Each char is the low 16 bits of string[i + offset] ^ key; zero length gives an empty string.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    public static int mask() {
        // XORing the result with 0xfffffc23 again gives back ArchCoreSeedB.seed.
        return 0xfffffc23 ^ ArchCoreSeedB.seed;
    }

    /**
     * Empty input skips every loop and returns an empty string.
     */
    public static String decodeHex(String stringLiteral) {
        String xorString = "";
        String array = "";
        // xorString grows to "0123456789abcde". array gets 15 decimal values, each a random digit
        // XORed with i.
        for (int i = 0; i < 15; i++) {
            StringBuffer tmp = new StringBuffer().append(xorString);
            tmp = tmp.append(Integer.toHexString(i));
            xorString = tmp.toString();
            tmp = new StringBuffer().append(array);
            tmp = tmp.append((int) (Math.random() * 10) ^ i);
            array = tmp.toString();
        }
        // Two hex chars per byte, hence half the input length as capacity.
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        for (int i = 0; i < stringLiteral.length(); i += 2) {
            // Odd-length input throws at charAt(i + 1). Chars outside xorString give -1 from
            // indexOf.
            bytesStream.write((xorString.indexOf(stringLiteral.charAt(i + iter)) << 4) |
                    xorString.indexOf(stringLiteral.charAt((i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        for(iter = 0; iter < bytes.length; iter++) {
            // Key chars repeat every array.length() bytes, and each is an ASCII digit.
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        // never ends once bytes holds two or more entries
        for (iter = 0; iter < bytes.length; iter = "".length() + 1) {}
        return new String(bytes);
    }


    /**
     * A null reference throws NullPointerException.
     */
    public static int hashOf(Object reference) {
        return reference.hashCode();
    }
}
