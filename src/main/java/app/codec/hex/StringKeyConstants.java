package app.codec.hex;

public class StringKeyConstants {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 642;
}
