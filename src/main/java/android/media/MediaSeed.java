package android.media;

public class MediaSeed {
    /**
     * Read by androidx.startup.StringDecoder.mask() on each call; reassigning changes that mask.
     */
    public static int seed = 950;
}
