package com.google.android.material.divider;

public class DividerSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 611;
}
