package androidx.core.internal.view;

public class CoreViewSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 362;
}
