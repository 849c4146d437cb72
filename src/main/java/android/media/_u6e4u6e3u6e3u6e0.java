package android.media;

public class _u6e4u6e3u6e3u6e0 {
    public static int _۟ۢۤۡۦ = 950;
}
