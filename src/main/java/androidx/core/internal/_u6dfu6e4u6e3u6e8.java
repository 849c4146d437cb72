package androidx.core.internal;

public class _u6dfu6e4u6e3u6e8 {
    public static int _ۡۥۢ۟ = 864;
}
