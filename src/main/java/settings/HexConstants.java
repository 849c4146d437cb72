package settings;

public class HexConstants {
    /**
     * Not final, so the value can change at run time.
     */
    public static int seed = 169;
}
