package seeds;

public class SeedTable {
    /**
     * Not final, so the value can change at run time.
     */
    public static int seed = 256;
}
