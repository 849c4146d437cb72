package resourcekeys;

public class ResourceKeys {
    /**
     * Not final, so the value can change at run time.
     */
    public static int RESOURCE_KEY = 502;
}
