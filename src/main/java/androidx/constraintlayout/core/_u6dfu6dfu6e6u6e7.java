package androidx.constraintlayout.core;

public class _u6dfu6dfu6e6u6e7 {
    public static int ۦ۠ۤ۠ = 719;
}
