package util;

public final class MimeTypes {
    /** The encoding of an audio MIME type, or 0 (invalid) for one that has no surround encoding. */
    public static int getEncoding(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/ac3":
                return 5;
            case "audio/eac3":
                return 6;
            case "audio/eac3-joc":
                return 18;
            case "audio/ac4":
                return 17;
            case "audio/vnd.dts":
                return 7;
            case "audio/vnd.dts.hd":
                return 8;
            case "audio/true-hd":
                return 14;
            default:
                return 0;
        }
    }
}
