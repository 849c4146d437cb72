package com.google.android.material.transformation;

public class TransformationSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 103;
}
