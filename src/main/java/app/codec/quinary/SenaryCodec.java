package app.codec.quinary;

import com.app.main.base.BaseKeyHolder;

import java.io.ByteArrayOutputStream;

public class SenaryCodec {

    public static int seed = 359;

    public static int key() {
        // The value tracks BaseKeyHolder.seed at call time.
        return 0xb9 ^ BaseKeyHolder.seed;
    }

    public static String decodeHex(String s) {
        int cursor = 0;
        String table = "", keys = "";
        // table gets hex digits 0 to e; each keys entry is rand^i, e.g. 6^4 appends "2", so keys
        // differs from call to call.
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
            // Two chars form one byte; s must have even length or charAt(i + 1) throws.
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
        // Conversion uses the platform default charset.
        return new String(buffer);
    }
    
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // XOR with mask keeps only the low 16 bits of the result.
            chars[index] = (char) (data[offset + index] ^ mask);
            index++;
        }
        return new String(chars);
    }

    public static int hashOf(Object value) {
        return value.hashCode();
    }

}
