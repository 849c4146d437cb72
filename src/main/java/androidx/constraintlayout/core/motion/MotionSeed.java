package androidx.constraintlayout.core.motion;

public class MotionSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 817;
}
