package audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.util.Pair;

import media.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioCapabilitiesTest {
    @Test
    public void surroundFormatsGiveTheirEncodingAndChannelMask() {
        AudioCapabilities surround = AudioCapabilities.SURROUND_CAPABILITIES;
        // ac3 is encoding 5, and 6 channels give mask 252, the 5.1 mask.
        assertEquals(Pair.create(5, 252), surround.getEncodingAndChannelCount(format("audio/ac3", 6)));
        // JOC is not supported here, so it falls back to E-AC-3 with the given count.
        assertEquals(Pair.create(6, 252), surround.getEncodingAndChannelCount(format("audio/eac3-joc", 6)));
        // 10 channels have no mask, so the result is null.
        assertNull(surround.getEncodingAndChannelCount(format("audio/ac3", 10)));
        assertNull(surround.getEncodingAndChannelCount(format("audio/mpeg", 2)));
        // DTS is not among the encodings 2, 5 and 6.
        assertNull(surround.getEncodingAndChannelCount(format("audio/vnd.dts", 6)));
        // The default capabilities do not take ac3.
        assertNull(AudioCapabilities.DEFAULT_CAPABILITIES.getEncodingAndChannelCount(format("audio/ac3", 6)));
    }

    @Test
    public void capabilitiesCompareWhateverTheOrderOfTheirEncodings() {
        // Equality ignores the order of the encodings but not the channel count: 8 matches and 6
        // does not.
        AudioCapabilities one = new AudioCapabilities(8, new int[] {6, 2, 5});
        assertEquals(AudioCapabilities.SURROUND_CAPABILITIES, one);
        assertEquals(AudioCapabilities.SURROUND_CAPABILITIES.hashCode(), one.hashCode());
        assertNotEquals(AudioCapabilities.SURROUND_CAPABILITIES, new AudioCapabilities(6, new int[] {2, 5, 6}));
        // A null encodings array equals an empty one.
        assertEquals(new AudioCapabilities(2, new int[0]), new AudioCapabilities(2, null));
    }

    private static Format format(String mimeType, int channelCount) {
        Format format = new Format();
        format.sampleMimeType = mimeType;
        format.channelCount = channelCount;
        // Fixed; only the MIME type and channel count vary between checks.
        format.sampleRate = 48000;
        return format;
    }
}
