package androidx.core.telephony.mbms;

public class MbmsStringDecoder {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int KEY = 809;
}
