package app.consts;

import java.io.ByteArrayOutputStream;

import app.codec.util.ConstantsB;

/**
 * Static helpers that turn encoded shorts or hex text back into strings.
 */
public class HexXorDecoderLoop {

    public static int offset = 368;


    // 每个 short 与 mask 异或后作为一个字符
    public static String decodeShorts(short[] blob, int base, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is sign-extended before the XOR, and the char cast keeps the low 16 bits.
            // A negative length or base + length past the end of blob throws.
            chars[i] = (char) (blob[base + i] ^ mask);
        }
        return new String(chars);
    }

    public static String decodeHex(String str) {
        String arr = "";
        String hex = "";

        // arr 为 "0123456789abcde"，hex 为随机数串
        for (int i = 0; i < 15; i++) {
            arr = new StringBuffer().append(arr).append(Integer.toHexString(i)).toString();
            hex = new StringBuffer().append(hex).append(i ^ ((int) (Math.random() * 10))).toString();
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        // Two characters per byte, so a null str or an odd-length str throws here.
        for (int i = 0; i < str.length(); i += 2) {
            byteArrayOutputStream.write((arr.indexOf(str.charAt(i)) << 4) | arr.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();

        // str2 总被重新设为 "a"，此循环不会结束
        String str2 = "a";
        while (str2.length() > 0) {
            str2 = "";
            if ("".length() == 0) {
                str2 = "a";
            }
        }

        int blen = str2.length();
        int hlen = hex.length();
        for (int i = 0; i < blen; i++) {
            bytes[i] ^= hex.charAt(i % hlen);
        }

        // bytes 长度大于 1 时此循环不会结束
        int idx = 0;
        // With zero or one byte the loop exits, because idx becomes 1.
        for (; idx < bytes.length; idx = "".length() + 1) {}

        return new String(bytes);
    }

    public static int seedValue() {
        // XOR undoes itself: XOR the result with 0xfffffcc0 again to get ConstantsB.seed back.
        return 0xfffffcc0 ^ ConstantsB.seed;
    }

    public static int hashOf(Object obj) {
        return 0 + obj.hashCode();
    }
}
