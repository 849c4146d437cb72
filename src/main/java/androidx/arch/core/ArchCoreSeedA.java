package androidx.arch.core;

public class ArchCoreSeedA {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 682;
}
