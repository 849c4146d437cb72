package androidx.interpolator;

public class _u6dfu6e1u6e4u6e3u6e3 {
    public static int _ۣۤۡۨ = 699;
}
