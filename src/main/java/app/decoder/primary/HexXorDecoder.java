package app.decoder.primary;

import androidx.arch.core.ArchCoreSeedA;

import java.io.ByteArrayOutputStream;

/**
 * Static helpers that turn encoded shorts or hex text back into strings.
 */
public class HexXorDecoder {

    public static int offset = -251;


    // 每个 short 与 mask 异或后作为一个字符
    public static String decodeShorts(short[] blob, int base, int length, int mask) {
        // A negative length throws, and so does base + length past the end of blob.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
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

        // arr 不为空，此循环不会结束
        while (arr.length() > 0) {}

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Two input characters make one byte, so a null str or an odd-length str throws.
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

    public static int seedValue() {
        return 0x383 ^ ArchCoreSeedA.seed;
    }

    public static int resolveHashcode(Object obj) {
        // Throws on a null obj. Adding 0 leaves the hash unchanged.
        return 0 + obj.hashCode();
    }
}
