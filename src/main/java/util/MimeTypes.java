package util;

import android.media.AudioFormat;

public final class MimeTypes {
    /**
     * The encoding of an audio MIME type, or ENCODING_INVALID for one that has no surround
     * encoding.
     */
    public static int getEncoding(String mimeType, String codecs) {
        // A String switch throws NullPointerException on a null mimeType, and matching is exact
        // and case-sensitive.
        switch (mimeType) {
            case "audio/ac3":
                return AudioFormat.ENCODING_AC3;
            case "audio/eac3":
                return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc":
                return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4":
                return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts":
                return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd":
                return AudioFormat.ENCODING_DTS_HD;
            case "audio/true-hd":
                return AudioFormat.ENCODING_DOLBY_TRUEHD;
            // Any other type, such as audio/mpeg, ends here.
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }
}
