package androidx.annotation.experimental;

public class ExperimentalTextDecoder {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 335;
}
