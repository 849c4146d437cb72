package com.airbnb.lottie;

public class LottieSeed {
    /**
     * Read by androidx.profileinstaller.StringDecoder.mask() on each call.
     */
    public static int seed = 553;
}
