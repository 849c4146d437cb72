package androidx.customview;

public class CustomViewSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 161;
}
