package seeds;

public class SeedHolder {
    /**
     * Not final, so the value can change at run time.
     */
    public static int seed = 614;
}
