package androidx.profileinstaller;

import com.airbnb.lottie.LottieSeed;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    /**
     * Not final; any class can reassign it.
     */
    public static int salt = 870;
    /**
     * Reads string[offset] up to string[offset + encoded_string_len - 1], XORing each with key;
     * zero length gives an empty string.
     */
    public static String decode(short[] string, int offset, int encoded_string_len, int key){
        char[] encoded_string = new char[encoded_string_len];
        for(int i=0; i < encoded_string_len; i++) encoded_string[i] = (char) (string[i + offset] ^ key);
        return new String(encoded_string);
    }

    public static int mask() {
        // XORing the result with 0x71 again gives back LottieSeed.seed.
        return 0x71 ^ LottieSeed.seed;
    }

    public static int hashOf(Object reference) {
        // Throws NullPointerException when reference is null.
        return reference.hashCode();
    }

    public static String decodeHex(String stringLiteral) {
        String maxQ = "";
        String array = "";
        // maxQ becomes "0123456789abcde"; array gets 15 random values, each 0 to 15, so it holds
        // 15 to 30 chars.
        for (int i = 0; i < 15; i++) {
            StringBuffer sb = new StringBuffer().append(maxQ);
            sb.append(Integer.toHexString(i));
            maxQ = sb.toString();
            sb = new StringBuffer().append(array);
            sb.append((int) (Math.random() * 10) ^ i);
            array = sb.toString();
        }
        // maxQ is never empty here, so this never ends
        while (maxQ.length() > 0) {}
        // The capacity is half the input length because two hex chars make one byte.
        ByteArrayOutputStream bytesStream = new ByteArrayOutputStream(stringLiteral.length() / 2);
        int iter = 0;
        for (int i = 0; i < stringLiteral.length(); i += 2) {
            bytesStream.write((maxQ.indexOf(stringLiteral.charAt(i + iter)) << 4) |
                    maxQ.indexOf(stringLiteral.charAt((i + 1))));
        }
        byte[] bytes = bytesStream.toByteArray();
        for(iter = 0; iter < bytes.length; iter++) {
            // Key chars are ASCII digits that repeat every array.length() bytes.
            bytes[iter] = (byte) (bytes[iter] ^ array.charAt(iter % array.length()));
        }
        return new String(bytes);
    }
}
