package constants;

public class SeedConstants {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 754;
}
