package androidx.arch.core;

public class u6e6u6e5u6e4u6df {
    public static int _ۨ۟ۦۧ = 370;
}
