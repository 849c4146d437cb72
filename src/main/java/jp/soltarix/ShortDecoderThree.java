package jp.soltarix;

import app.decoding.ShortArrayDecoder;

/** The notice library's short-table decoder: ShortArrayDecoder under this name. */
public class ShortDecoderThree extends ShortArrayDecoder {
    public static String decodeRange(short[] data, int offset, int length, int mask) {
        // Passes all four arguments unchanged to ShortArrayDecoder.decode.
        return decode(data, offset, length, mask);
    }
}
