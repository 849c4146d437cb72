package app.resources;

public class ResourceKeys {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int SEED = 432;
}
