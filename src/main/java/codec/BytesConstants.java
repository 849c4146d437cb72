package codec;

public class BytesConstants {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 117;
}
