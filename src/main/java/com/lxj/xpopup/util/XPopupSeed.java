package com.lxj.xpopup.util;

public class XPopupSeed {
    /**
     * Read on each call by kotlin.jvm.internal.StringDecoderA.mask, so changing it changes that
     * mask.
     */
    public static int seed = 166;
}
