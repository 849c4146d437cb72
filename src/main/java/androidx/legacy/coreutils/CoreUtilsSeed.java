package androidx.legacy.coreutils;

public class CoreUtilsSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 359;
}
