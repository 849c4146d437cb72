package androidx.appcompat.app;

public class _u6dfu6e1u6e8u6e3u6e3 {
    public static int _ۣۣ۟ۡۥ = 267;
}
