package app.codec.secondary;

import android.support.v4.media.session.MediaSessionSeed;

import java.io.ByteArrayOutputStream;

public class TertiaryCodec {

    public static int seed = -291;

    public static int key() {
        // The result depends on the other class's field at call time, not on seed here.
        return 0xfffffe0e ^ MediaSessionSeed.seed;
    }

    public static String decodeHex(String s) {
        int cursor = 0;
        String table = "", keys = "";
        // table becomes "0123456789abcde"; keys varies per call because each entry is a random
        // digit XOR i, e.g. 5^2 appends "7".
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
            // One byte per char pair; an odd-length s throws on charAt(i + 1).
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
        return new String(buffer);
    }
    
    /**
     * Returns length chars; length 0 gives an empty string.
     */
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
        // value must not be null.
        return value.hashCode();
    }

}
