/*
 * Static helpers that turn encoded data into strings, like AltStringDecoder, except that
 * getTextKey derives its key from TextDecoderAlt.key and decodeHexString XORs every byte.
 */
package com.app.music2.activity;

import java.io.ByteArrayOutputStream;

import app.text3.TextDecoderAlt;

public class StringDecoder {
    public static int key = -885;

    /**
     * Each output char is arr[offset + i] XOR key, truncated to 16 bits; a length of 0 returns an
     * empty string without reading arr.
     */
    public static String decodeShorts(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String data) {
        int index = 0;
        String value = "";
        String result = "";
        for (int i = 0; i < 15; i++) {
            value = value + Integer.toHexString(i);
            result = result + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream(data.length() / 2);
        // Each pair of characters forms one byte, high digit first; data of odd length throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < data.length(); i += 2) {
            int h = value.indexOf(data.charAt(i)) << 4;
            h |= value.indexOf(data.charAt(i + 1));
            byteOutputStream.write(h);
        }
        byte[] bytes = byteOutputStream.toByteArray();
        // The key cycles through the characters of result, using index i modulo its length.
        for (int i = 0, j = bytes.length, k = result.length(); i < j; i++) {
            int l = i % k;
            bytes[i] = (byte) (bytes[i] ^ result.charAt(l));
        }
        // never ends once there are two or more bytes
        for (; index < bytes.length; index = "".length() + 1) {
        }
        String string = new String(bytes);
        return string;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int getTextKey() {
        return TextDecoderAlt.key ^ 0xe4;
    }
}
