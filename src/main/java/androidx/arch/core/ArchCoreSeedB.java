package androidx.arch.core;

public class ArchCoreSeedB {
    /**
     * Read by versionedparcelable.StringDecoderB.mask() on each call; reassigning changes its
     * result.
     */
    public static int seed = 370;
}
