package com.google.gson.reflect;

public class ReflectSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 795;
}
