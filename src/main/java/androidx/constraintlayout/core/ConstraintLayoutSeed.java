package androidx.constraintlayout.core;

public class ConstraintLayoutSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 719;
}
