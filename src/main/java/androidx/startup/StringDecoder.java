package androidx.startup;

import android.media.MediaSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Zero length gives an empty string; offset + encoded_string_len past string.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    /**
     * Read on each call; XORing the result with 0x32f again gives back MediaSeed.seed.
     */
    public static int mask() {
        return 0x32f ^ MediaSeed.seed;
    }


    public static String decodeHex(String stringLiteral) {
        String maxQ = "";
        String array = "";
        // maxQ becomes "0123456789abcde", so indexOf gives -1 for 'f' and uppercase letters.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer().append(maxQ);
            sb.append(Integer.toHexString(i));
            maxQ = sb.toString();
            sb = new StringBuffer().append(array);
            // Each value is a digit 0 to 9 XORed with an i below 15, so it lies in 0 to 15 and
            // takes one or two chars.
            sb.append((int) (Math.random() * 10) ^ i);
            array = sb.toString();
        }
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        // Odd-length input throws at charAt(i + 1).
        for (int i = 0; i < stringLiteral.length(); i += 2) {
            // iter is 0 until the loops below, so this reads position i.
            final char c = stringLiteral.charAt(i + iter);
            bytesStream.write((maxQ.indexOf(c) << 4) |
                    maxQ.indexOf(stringLiteral.charAt((i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        // a is always reset to "a", so this never ends
        String a = "a";
        while (a.length() > 0) {
            a = "";
            if (("").length() == 0) a = "a";
        }
        // This loop is bounded by a.length(), not bytes.length, so at most one byte is mixed.
        for (iter = 0; iter < a.length(); iter++) {
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        // Ends at once for zero or one byte; otherwise iter stays 1.
        for (iter = 0; iter < bytes.length; iter = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Not final; any class can reassign it.
     */
    public static int salt = -919;
    /**
     * A null reference throws NullPointerException.
     */
    public static int hashOf(Object reference) {
        return reference.hashCode();
    }
}
