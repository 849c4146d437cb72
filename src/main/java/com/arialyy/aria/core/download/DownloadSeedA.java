package com.arialyy.aria.core.download;

public class DownloadSeedA {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 878;
}
