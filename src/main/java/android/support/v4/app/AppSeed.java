package android.support.v4.app;

public class AppSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 815;
}
