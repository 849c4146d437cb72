package com.arialyy.aria.core.upload;

public class UploadSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 886;
}
