/*
 * Static setters that fill a TrackChangeEvent.Builder with format details: codec, MIME types,
 * video size and frame rate, audio channels and sample rate, language, bitrate, track state and
 * change reason. Each call changes the passed builder and returns nothing, so the caller builds
 * the event once all fields are set. The track type itself comes from the builder's constructor.
 */
package app.media.metrics;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeBuilders {
    public static void withCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    /**
     * The sample MIME type describes the elementary stream, while the container MIME type set
     * below describes the wrapping file format.
     */
    public static void withSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void withContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void withWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void withHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void withVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void withLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void withChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void withAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void withLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    public static void withBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    /**
     * The state is chosen by which helper is called rather than by a flag. The On helper marks the
     * track as selected and the Off helper marks it as no longer selected.
     */
    public static void withTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void withTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    /**
     * reason should be one of the TrackChangeEvent.TRACK_CHANGE_REASON constants, for example the
     * initial or adaptive reason.
     */
    public static void withTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
