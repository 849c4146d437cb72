package com.zhpan.bannerview.indicator;

public class IndicatorSeed {
    /**
     * Read on each call by okhttp3.internal.platform.StringDecoderA.mask, so changing it changes
     * that mask.
     */
    public static int seed = 541;
}
