package audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import util.Util;

/** Direct playback queries, which exist from API 29. */
final class AudioTrackApi29 {
    /** The largest channel count from 8 down that plays directly, or 0 when none does. */
    static int getChannelCount(int encoding, int sampleRate) {
        // The same media usage and movie content type apply to every channel count tried.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build();
        // Tries 8 down to 1, so the first hit is the largest; e.g. 6 is returned when 8 and 7
        // fail.
        for (int channelCount = 8; channelCount > 0; channelCount--) {
            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .setChannelMask(Util.getAudioTrackChannelConfig(channelCount))
                    .build();
            if (AudioTrack.isDirectPlaybackSupported(format, attributes)) {
                return channelCount;
            }
        }
        return 0;
    }
}
