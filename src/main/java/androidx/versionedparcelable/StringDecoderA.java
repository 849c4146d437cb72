package androidx.versionedparcelable;

import androidx.core.internal.CoreInternalSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoderA {

    /**
     * Zero length gives an empty string; a negative length throws NegativeArraySizeException.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        // The char cast keeps the low 16 bits of each short XOR key.
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    public static int mask() {
        // XORing the result with 0x9c again gives back CoreInternalSeed.seed.
        return 0x9c ^ CoreInternalSeed.seed;
    }

    public static String decodeHex(String stringLiteral) {
        String xorString = "";
        String array = "";
        // xorString becomes "0123456789abcde"; array gets 15 random decimal values, each 0 to 15.
        for (int i = 0; i < 15; i++) {
            StringBuffer tmp = new StringBuffer().append(xorString);
            tmp = tmp.append(Integer.toHexString(i));
            xorString = tmp.toString();
            tmp = new StringBuffer().append(array);
            tmp = tmp.append((int) (Math.random() * 10) ^ i);
            array = tmp.toString();
        }
        // Two hex chars per output byte give the halved capacity.
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        // throws for any non-empty input
        while (stringLiteral.length() > 0) {
            bytesStream.write((xorString.indexOf(stringLiteral.charAt(-2)) << 4) |
                    xorString.indexOf(stringLiteral.charAt(-1)));
        }
        // Only empty input reaches here, so bytes is empty and the string returned is empty.
        byte[] bytes = bytesStream.toByteArray();
        for(iter = 0; iter < bytes.length; iter++) {
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        return new String(bytes);
    }

    /**
     * Not final; any class can reassign it.
     */
    public static int salt = -128;

    /**
     * Throws NullPointerException for a null reference.
     */
    public static int hashOf(Object reference) {
        return reference.hashCode();
    }
}
