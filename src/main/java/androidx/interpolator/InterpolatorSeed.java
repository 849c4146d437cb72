package androidx.interpolator;

public class InterpolatorSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 699;
}
