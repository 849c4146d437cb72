package matcher;

public class SeedHolder {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 342;
}
