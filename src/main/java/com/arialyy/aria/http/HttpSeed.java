package com.arialyy.aria.http;

public class HttpSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 480;
}
