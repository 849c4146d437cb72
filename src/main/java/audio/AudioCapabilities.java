package audio;

import android.media.AudioFormat;
import android.util.Pair;

import java.util.Arrays;
import java.util.Objects;

import builder.IntMapBuilder;
import collect.EncodingMap;
import media.Format;
import util.MimeTypes;
import util.Util;

/** Represents the set of audio formats that a device is capable of playing. */
public final class AudioCapabilities {

  /** Capabilities with 16-bit PCM only and up to 8 channels. */
  public static final AudioCapabilities DEFAULT_CAPABILITIES =
      new AudioCapabilities(/* maxChannelCount= */ 8, new int[] {AudioFormat.ENCODING_PCM_16BIT});

  /** Capabilities with 16-bit PCM, AC-3 and E-AC-3 and up to 8 channels. */
  public static final AudioCapabilities SURROUND_CAPABILITIES =
      new AudioCapabilities(
          /* maxChannelCount= */ 8,
          new int[] {
            AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3
          });

  /** Maximum channel count for each surround encoding. */
  public static final EncodingMap ENCODING_MAP;

  static {
    IntMapBuilder builder = new IntMapBuilder(8);
    builder.put(AudioFormat.ENCODING_AC3, 6);
    builder.put(AudioFormat.ENCODING_AC4, 6);
    builder.put(AudioFormat.ENCODING_DTS, 6);
    builder.put(AudioFormat.ENCODING_E_AC3_JOC, 6);
    builder.put(AudioFormat.ENCODING_E_AC3, 8);
    builder.put(AudioFormat.ENCODING_DTS_HD, 8);
    builder.put(AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
    ENCODING_MAP = builder.build();
  }

  public final int maxChannelCount;
  public final int[] supportedEncodings;

  /**
   * Creates a new instance.
   *
   * @param supportedEncodings Array of supported encodings, or null for none.
   * @param maxChannelCount The maximum number of audio channels that can be played simultaneously.
   */
  public AudioCapabilities(int maxChannelCount, int[] supportedEncodings) {
    // The array is copied so later changes by the caller don't reach this instance, and sorted
    // because every lookup below uses Arrays.binarySearch, which needs ascending order.
    if (supportedEncodings != null) {
      this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
      Arrays.sort(this.supportedEncodings);
    } else {
      // A null array means no encodings, so getEncodingAndChannelCount then returns null for every
      // format.
      this.supportedEncodings = new int[0];
    }
    this.maxChannelCount = maxChannelCount;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudioCapabilities)) {
      return false;
    }
    AudioCapabilities audioCapabilities = (AudioCapabilities) other;
    // Both arrays are sorted copies, so {5, 2} and {2, 5} compare equal.
    return Arrays.equals(supportedEncodings, audioCapabilities.supportedEncodings)
        && maxChannelCount == audioCapabilities.maxChannelCount;
  }

  @Override
  public final int hashCode() {
    return maxChannelCount + (31 * Arrays.hashCode(supportedEncodings));
  }

  @Override
  public final String toString() {
    return "AudioCapabilities[maxChannelCount="
        + maxChannelCount
        + ", supportedEncodings="
        + Arrays.toString(supportedEncodings)
        + "]";
  }

  /**
   * Returns the encoding and channel configuration to use for {@code format}, or null if it
   * can't be played.
   */
  public final Pair<Integer, Integer> getEncodingAndChannelCount(Format format) {
    // Throws NullPointerException when sampleMimeType is null.
    int encoding =
        MimeTypes.getEncoding(
            Objects.requireNonNull(format.sampleMimeType),
            format.codecs);
    // Only encodings that are keys of ENCODING_MAP are handled. Plain PCM is not a key, so it
    // always yields null here.
    if (!ENCODING_MAP.containsKey(encoding)) {
      return null;
    }

    // E-AC-3 JOC falls back to E-AC-3, DTS-HD falls back to DTS.
    if (encoding == AudioFormat.ENCODING_E_AC3_JOC
        && Arrays.binarySearch(supportedEncodings, AudioFormat.ENCODING_E_AC3_JOC) < 0) {
      encoding = AudioFormat.ENCODING_E_AC3;
    } else if (encoding == AudioFormat.ENCODING_DTS_HD
        && Arrays.binarySearch(supportedEncodings, AudioFormat.ENCODING_DTS_HD) < 0) {
      encoding = AudioFormat.ENCODING_DTS;
    }
    if (Arrays.binarySearch(supportedEncodings, encoding) < 0) {
      return null;
    }
    int channelCount;
    // An explicit channel count (not -1) is used as given. E-AC-3 JOC always takes the derived
    // count instead.
    if (format.channelCount != -1 && encoding != AudioFormat.ENCODING_E_AC3_JOC) {
      if (format.channelCount > maxChannelCount) {
        return null;
      }
      channelCount = format.channelCount;
    } else {
      // 48000 is used when the sample rate is unset. It only affects the API 29+ path.
      int sampleRate = format.sampleRate != -1 ? format.sampleRate : 48000;
      if (Util.SDK_INT < 29) {
        Object value = ENCODING_MAP.get(encoding);
        // Uses the table's maximum, for example 8 for E-AC-3 and 6 for AC-3. An encoding with no
        // entry gives 0.
        channelCount = value != null ? (Integer) value : 0;
      } else {
        channelCount = AudioTrackApi29.getChannelCount(encoding, sampleRate);
      }
    }

    // On API 28 and lower, 7 channels become 8 and 3 to 5 channels become 6.
    channelCount = Util.SDK_INT <= 28 && channelCount == 7 ? 8 : channelCount;
    channelCount = Util.SDK_INT <= 28 && (channelCount == 3 || channelCount == 4 || channelCount == 5) ? 6 : channelCount;

    // Mono is played as stereo on fugu at API 26 and lower.
    int channelConfig = Util.SDK_INT <= 26 && "fugu".equals(Util.DEVICE) && channelCount == 1 ? 2 : channelCount;

    // A result of 0 means no channel configuration matches this count, so the format is reported
    // as unplayable.
    int supportedChannelConfig = Util.getAudioTrackChannelConfig(channelConfig);

    if (supportedChannelConfig == 0) {
      return null;
    }
    // The second element is the channel configuration, not the channel count.
    return Pair.create(encoding, supportedChannelConfig);
  }
}
