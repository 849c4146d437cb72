package android.support.v4.media.session;

public class MediaSessionSeed {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int seed = 470;
}
