package androidx.transition;

public class _u6dfu6e4u6e4u6e1u6e3 {
    public static int _ۤۦۦۦ = 124;
}
