package androidx.savedstate;

import com.app.music2.activity.AltStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Not final, so any class can reassign it.
     */
    public static int salt = 80;
    /**
     * Each char keeps the low 16 bits of string[i + offset] ^ key; zero length gives an empty
     * string.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        // Throws ArrayIndexOutOfBoundsException when offset + encoded_string_len exceeds
        // string.length.
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }


    /**
     * An empty input skips every loop and yields an empty string.
     */
    public static String decodeHex(String stringLiteral) {
        String maxQ = "";
        String array = "";
        // maxQ becomes "0123456789abcde", and array 15 random values from 0 to 15, joined as
        // decimal text.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer().append(maxQ);
            sb.append(Integer.toHexString(i));
            maxQ = sb.toString();
            sb = new StringBuffer().append(array);
            sb.append((int) (Math.random() * 10) ^ i);
            array = sb.toString();
        }
        // Two hex chars make one byte, hence the halved capacity.
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        // throws for any non-empty input
        while (stringLiteral.length() > 0) {
            bytesStream.write((maxQ.indexOf(stringLiteral.charAt(-2)) << 4) |
                    maxQ.indexOf(stringLiteral.charAt(-1)));
        }
        byte[] bytes = bytesStream.toByteArray();
        for(iter = 0; iter < bytes.length; iter++) {
            // Only empty input reaches here, so bytes is empty and nothing is mixed.
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        return new String(bytes);
    }

    public static int mask() {
        // XORing the result with 0xfffffce5 again gives back AltStringDecoder.key.
        return 0xfffffce5 ^ AltStringDecoder.key;
    }

    public static int hashOf(Object reference) {
        // A null reference throws NullPointerException.
        return reference.hashCode();
    }
}
