package strtable;

public class StringTableE {
    /**
     * Not final, so the value can change at run time.
     */
    public static int seed = 122;
}
