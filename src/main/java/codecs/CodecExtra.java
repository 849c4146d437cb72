package codecs;

public class CodecExtra {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 778;
}
