package androidx.lifecycle.livedata.ktx;

public class LiveDataSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 538;
}
