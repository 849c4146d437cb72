package androidx.print;

import java.io.ByteArrayOutputStream;

import resourcekeys.ResourceKeys;

public class StringDecoderA {

    /**
     * Recomputed per call; XORing the result with 0x329 again gives back
     * ResourceKeys.RESOURCE_KEY.
     */
    public static int mask() {
        return 0x329 ^ ResourceKeys.RESOURCE_KEY;
    }

    /**
     * Takes two chars per output byte, so odd-length input throws at charAt(i + 1); empty input
     * returns an empty string.
     */
    public static String decodeHex(String stringLiteral) {
        String maxQ = "";
        String array = "";
        // maxQ becomes "0123456789abcde". array gets one decimal number per step; e.g. digit 7
        // with i = 10 appends "13", so array holds 15 to 30 chars.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer().append(maxQ);
            sb.append(Integer.toHexString(i));
            maxQ = sb.toString();
            sb = new StringBuffer().append(array);
            sb.append((int) (Math.random() * 10) ^ i);
            array = sb.toString();
        }
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        for (int i = 0; i < stringLiteral.length(); i += 2) {
            // iter is still 0 here. 'f' and uppercase digits are not in maxQ, so indexOf gives -1
            // for them.
            bytesStream.write((maxQ.indexOf(stringLiteral.charAt(i + iter)) << 4) |
                    maxQ.indexOf(stringLiteral.charAt((i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        for(iter = 0; iter < bytes.length; iter++) {
            // The key chars are ASCII digits, each from '0' to '9'.
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        // never ends once bytes holds two or more entries
        for (iter = 0; iter < bytes.length; iter = "".length() + 1) {}
        return new String(bytes);
    }

    /**
     * Evaluates to -642 and is not final.
     */
    public static int salt = 822 - 1464;

    /**
     * A negative encoded_string_len throws NegativeArraySizeException; zero gives an empty string.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    /**
     * Throws NullPointerException when reference is null.
     */
    public static int hashOf(Object reference) {
        return reference.hashCode();
    }
}
