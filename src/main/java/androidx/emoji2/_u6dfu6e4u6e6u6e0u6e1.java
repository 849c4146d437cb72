package androidx.emoji2;

public class _u6dfu6e4u6e6u6e0u6e1 {
    public static int _۟ۤۨۡ۠ = 320;
}
