package com.google.android.material.divider;

public class _u6e2u6e7u6e8u6e4 {
    public static int _ۣ۟۟ۦۤ = 611;
}
