package app.codec.util;

public class ConstantsB {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 179;
}
