package androidx.core.internal;

public class CoreInternalSeed {
    /**
     * Read by versionedparcelable.StringDecoderA.mask() on each call; reassigning changes its
     * result.
     */
    public static int seed = 864;
}
