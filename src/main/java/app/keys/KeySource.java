package app.keys;

public class KeySource {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 315;
}
