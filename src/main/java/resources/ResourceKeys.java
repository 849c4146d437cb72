package resources;

public class ResourceKeys {
    /**
     * Not final, so the value can change at run time.
     */
    public static int seed = 110;
}
