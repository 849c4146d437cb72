package app.codec.secondary;

import java.io.ByteArrayOutputStream;

import app.codec4.KeyedStringDecoder;

public class SecondaryCodec {

    public static int seed = -327;

    public static int key() {
        // Reads the other class's sequence on every call, so later changes to it show up here.
        return 0xe5 ^ KeyedStringDecoder.sequence;
    }

    public static String decodeHex(String s) {
        int cursor = 0;
        String table = "", keys = "";
        // Fifteen passes give hex digits 0 to e only; each key entry is rand^i in 0..15, one or
        // two decimal digits.
        for (int i = 0; i < 15; i++) {
            table = (new StringBuffer(String.valueOf(table))).append(Integer
                    .toHexString(i)).toString();
            int rand = (int) (Math.random() * 10);
            keys = (new StringBuffer(String.valueOf(keys))).append(rand ^ i)
                    .toString();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        int i;
        for (i = 0; i < s.length(); i += 2) {
            // Reads i + 1, so an odd-length s throws StringIndexOutOfBoundsException on its last
            // char.
            baos.write(table.indexOf(s.charAt(i)) << 4
                    | table.indexOf(s.charAt(i + 1)));
        }
        byte buffer[] = baos.toByteArray();
        String t = "a";
        // never exits: t is set back to "a" on every pass
        while (t.length() > 0) {
            t = "";
            if ("".length() == 0) {
                t = "a";
            }
        }
        int num = t.length();
        int range = keys.length();
        for (i = 0; i < num; i++) {
            buffer[i] ^= keys.charAt(i % range);
        }
        for (; cursor < buffer.length; cursor = "".length() + 1) {}
        // Bytes are turned into chars with the platform default charset.
        return new String(buffer);
    }
    
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            chars[index] = (char) (data[offset + index] ^ mask);
            index++;
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        // Throws NullPointerException when value is null.
        return value.hashCode();
    }

}
