package jp.syrevio;

import app.decoding.ShortArrayDecoder;

/** The notice library's short-table decoder: ShortArrayDecoder under this name. */
public class StringDecoder extends ShortArrayDecoder {
    public static String decodeRange(short[] data, int offset, int length, int mask) {
        return decode(data, offset, length, mask);
    }

    /**
     * The same call as decodeRange, so both names give the same result.
     */
    public static String decodeString(short[] data, int offset, int length, int mask) {
        return decode(data, offset, length, mask);
    }
}
