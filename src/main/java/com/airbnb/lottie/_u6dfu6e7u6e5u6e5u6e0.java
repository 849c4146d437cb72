package com.airbnb.lottie;

public class _u6dfu6e7u6e5u6e5u6e0 {
    public static int _۟ۤۧۦۥ = 553;
}
