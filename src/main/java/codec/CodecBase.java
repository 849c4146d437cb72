package codec;

public class CodecBase {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 980;
}
