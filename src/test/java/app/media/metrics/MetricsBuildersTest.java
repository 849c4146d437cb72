package app.media.metrics;

import static org.junit.Assert.assertEquals;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricsBuildersTest {
    @Test
    public void buildersCarryThePlayerAndTheTrackChange() {
        PlaybackMetrics.Builder builder = MetricsBuilders.newMetricsBuilder();
        // Neither call takes a value; the name and version they set are checked below.
        MetricsBuilders.withPlayerName(builder);
        MetricsBuilders.withPlayerVersion(builder);
        MetricsBuilders.withMediaDurationMillis(builder, 1234L);
        PlaybackMetrics metrics = builder.build();
        assertEquals("ExoPlayerLib", metrics.getPlayerName());
        assertEquals("2.18.1", metrics.getPlayerVersion());
        assertEquals(1234L, metrics.getMediaDurationMillis());

        // The track type is fixed when the builder is made, not by TrackChangeBuilders.
        TrackChangeEvent.Builder change = MetricsBuilders.newTrackChangeBuilder(TrackChangeEvent.TRACK_TYPE_VIDEO);
        TrackChangeBuilders.withCodecName(change, "avc1");
        TrackChangeBuilders.withWidth(change, 640);
        TrackChangeBuilders.withHeight(change, 360);
        // Takes no argument and sets TRACK_STATE_ON.
        TrackChangeBuilders.withTrackStateOn(change);
        TrackChangeEvent event = change.build();
        assertEquals("avc1", event.getCodecName());
        assertEquals(640, event.getWidth());
        assertEquals(360, event.getHeight());
        assertEquals(TrackChangeEvent.TRACK_STATE_ON, event.getTrackState());
        assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO, event.getTrackType());
    }
}
