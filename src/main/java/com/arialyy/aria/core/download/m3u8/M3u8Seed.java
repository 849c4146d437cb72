package com.arialyy.aria.core.download.m3u8;

public class M3u8Seed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 358;
}
