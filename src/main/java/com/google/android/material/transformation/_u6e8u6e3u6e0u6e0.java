package com.google.android.material.transformation;

public class _u6e8u6e3u6e0u6e0 {
    public static int _۟ۢۡۧ = 103;
}
