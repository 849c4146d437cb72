package app.decoder.primary;

import java.io.ByteArrayOutputStream;

import seed.SeedHolder;

/**
 * Static helpers that turn encoded shorts or hex text back into strings.
 */
public class HexXorDecoderAlt {

    public static int offset = -389;


    // 每个 short 与 mask 异或后作为一个字符
    public static String decodeShorts(short[] blob, int base, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended before the XOR, and the char cast keeps only the low 16
            // bits.
            chars[i] = (char) (blob[base + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * Reads two characters per byte, so a null str or an odd-length str throws.
     */
    public static String decodeHex(String str) {
        String arr = "";
        String hex = "";

        // arr 为 "0123456789abcde"，hex 为随机数串
        for (int i = 0; i < 15; i++) {
            arr = new StringBuffer().append(arr).append(Integer.toHexString(i)).toString();
            hex = new StringBuffer().append(hex).append(i ^ ((int) (Math.random() * 10))).toString();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);

        for (int i = 0; i < str.length(); i += 2) {
            int xor1 = arr.indexOf(str.charAt(i)) << 4;
            int xor2 = arr.indexOf(str.charAt(i + 1));
            // write stores only the low 8 bits of its argument.
            byteArrayOutputStream.write(xor1 | xor2);
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();

        int blen = bytes.length;
        int hlen = hex.length();
        for (int i = 0; i < blen; i++) {
            int xor_spot = i % hlen;
            char xor_ch = hex.charAt(xor_spot);
            bytes[i] ^= xor_ch;
        }

        // bytes 长度大于 1 时此循环不会结束
        int idx = 0;
        // With zero or one byte the loop exits, because idx becomes 1.
        for (; idx < bytes.length; idx = "".length() + 1) {}

        return new String(bytes);
    }

    public static int seedValue() {
        // XOR undoes itself: XOR the result with 0xfffffc4e again to get SeedHolder.seed back.
        return 0xfffffc4e ^ SeedHolder.seed;
    }


    public static int hashOf(Object obj) {
        return 0 + obj.hashCode();
    }
}
