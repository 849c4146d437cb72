package androidx.transition;

public class TransitionSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 124;
}
