package androidx.coordinatorlayout.widget;

public class CoordinatorLayoutSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 437;
}
