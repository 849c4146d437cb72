package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE = Build.DEVICE;

    /** The AudioFormat channel mask for a channel count, or 0 (invalid) when there is none. */
    public static int getAudioTrackChannelConfig(int channelCount) {
        switch (channelCount) {
            case 1:
                return 4; // mono
            case 2:
                return 12; // stereo
            case 3:
                return 28; // stereo and front centre
            case 4:
                return 204; // quad
            case 5:
                return 220; // quad and front centre
            case 6:
                return 252; // 5.1
            case 7:
                return 1276; // 5.1 and back centre
            case 8:
                return 6396; // 7.1
            default:
                return 0;
        }
    }
}
