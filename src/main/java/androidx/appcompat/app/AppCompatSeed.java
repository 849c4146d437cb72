package androidx.appcompat.app;

public class AppCompatSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 267;
}
