package keys;

public class StringUtilsHolder {
    /**
     * Not final: any class can assign key, and later reads see the new value.
     */
    public static int key = 973;
}
