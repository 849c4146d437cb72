package app.codec.shared;

public class SeedHolder {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 723;
}
