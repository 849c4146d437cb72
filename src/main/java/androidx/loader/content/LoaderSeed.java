package androidx.loader.content;

public class LoaderSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 676;
}
