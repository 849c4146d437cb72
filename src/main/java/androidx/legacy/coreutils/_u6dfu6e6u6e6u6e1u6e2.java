package androidx.legacy.coreutils;

public class _u6dfu6e6u6e6u6e1u6e2 {
    public static int _۟۟ۡۦۧ = 359;
}
