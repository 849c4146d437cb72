package app.util.keys;

public class KeyHolder {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int SEED = 977;
}
