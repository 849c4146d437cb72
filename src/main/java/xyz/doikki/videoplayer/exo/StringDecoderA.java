package xyz.doikki.videoplayer.exo;

import com.arialyy.aria.core.download.m3u8.M3u8Seed;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn encoded shorts or hex text back into strings.
 */
public class StringDecoderA {

    /**
     * Public and mutable; nothing in this class reads it.
     */
    public static int salt = -812;


    // 每个 short 与 mask 异或后作为一个字符
    public static String decode(short[] blob, int base, int length, int mask) {
        // A negative length throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended before the XOR, and the char cast keeps the low 16 bits.
            // base + length past the end of blob throws.
            chars[i] = (char) (blob[base + i] ^ mask);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // Throws on a null obj.
        return obj.hashCode();
    }

    /**
     * Reads two characters per byte, so a null str or an odd-length str throws.
     */
    public static String decodeHex(String str) {
        String arr = "";
        String hex = "";

        // arr 为 "0123456789abcde"，hex 为随机数串
        for (int i = 0; i < 15; i++) {
            // Appends one lowercase digit per pass, 0 through e, so a digit's index in arr is its
            // value.
            arr = new StringBuffer().append(arr).append(Integer.toHexString(i)).toString();
            hex = new StringBuffer().append(hex).append(i ^ ((int) (Math.random() * 10))).toString();
        }

        // arr 不为空，此循环不会结束
        while (arr.length() > 0) {}

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((arr.indexOf(str.charAt(i)) << 4) | arr.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        int blen = bytes.length;
        int hlen = hex.length();
        for (int i = 0; i < blen; i++) {
            bytes[i] ^= hex.charAt(i % hlen);
        }

        return new String(bytes);
    }


    public static int mask() {
        // XOR undoes itself: XOR the result with 0xa7 again to get the field back.
        return 0xa7 ^ M3u8Seed.seed;
    }
}
