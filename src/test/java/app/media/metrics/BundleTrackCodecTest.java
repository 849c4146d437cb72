package app.media.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.media.chunk.ChunkInfo;
import app.media.group.MediaGroup;
import app.media.group.MediaGroupList;
import app.media.player.ErrorListener;
import app.media.player.PlayerException;
import app.media.track.TrackGroup;
import app.media.track.TrackInfo;
import app.util.error.ReleaseTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleTrackCodecTest {
    @Test
    public void eachKindReachesItsListenerMethod() {
        EventInfo track = new EventInfo() {};
        List<String> calls = new ArrayList<>();
        MetricsListener listener = new MetricsListener() {
            @Override
            public void applyTrack(EventInfo t, boolean b) {
                calls.add("track " + (t == track) + " " + b);
            }

            @Override
            public void applyTrackChange(EventInfo t, boolean b) {
                calls.add("change " + (t == track) + " " + b);
            }

            @Override
            public void applyTrackState(EventInfo t, boolean b) {
                calls.add("state " + (t == track) + " " + b);
            }
        };
        // Kind 0 reaches applyTrack, 1 applyTrackChange and 7 applyTrackState, and the boolean
        // passes through unchanged.
        new ActionInvoker(0, track, true).invoke(listener);
        new ActionInvoker(1, track, false).invoke(listener);
        new ActionInvoker(7, track, true).invoke(listener);
        assertEquals(List.of("track true true", "change true false", "state true true"), calls);

        List<PlayerException> errors = new ArrayList<>();
        // Only kind 1 reports an error; the calls with a null listener throw if those kinds ever
        // touch it.
        new BundleTrackCodec(1).invoke((ErrorListener) errors::add);
        new BundleTrackCodec(0).invoke(null);
        new BundleTrackCodec(track, 5L).invoke(null);
        assertEquals(1, errors.size());
        // Kind 1 reports type 2, code 1003, with a release timeout as the cause.
        assertEquals(2, errors.get(0).type);
        assertEquals(1003, errors.get(0).errorCode);
        assertTrue(errors.get(0).getCause() instanceof ReleaseTimeoutException);
        assertEquals("Player release timed out.", errors.get(0).getCause().getMessage());
    }

    @Test
    public void fromBundleBuildsEachKind() {
        // Keys are the strings "0", "1" and so on; kind 16 reads 0 into ts, 1 into ti, 2 into bc
        // and 3 into bs.
        Bundle chunk = new Bundle();
        chunk.putInt("0", 7);
        chunk.putInt("1", 8);
        chunk.putInt("2", 9);
        chunk.putByteArray("3", new byte[] {1, 2});
        ChunkInfo info = (ChunkInfo) new BundleTrackCodec(16).fromBundle(chunk);
        assertEquals(7, info.ts);
        assertArrayEquals(new byte[] {1, 2}, info.bs);
        assertEquals(8, info.ti);
        assertEquals(9, info.bc);

        // Kind 17 reads a TrackGroup whose key 1 holds nested track bundles.
        Bundle trackInfo = new Bundle();
        trackInfo.putLong("0", 1000L);
        trackInfo.putInt("1", 2);
        trackInfo.putParcelableArrayList("2", new ArrayList<>(List.of(Uri.parse("http://127.0.0.1/ad"))));
        trackInfo.putIntArray("3", new int[] {1});
        trackInfo.putLongArray("4", new long[] {500L});
        trackInfo.putLong("5", 20L);
        trackInfo.putBoolean("6", true);
        Bundle group = new Bundle();
        group.putParcelableArrayList("1", new ArrayList<>(List.of(trackInfo)));
        group.putLong("2", 30L);
        group.putInt("4", 1);
        TrackGroup trackGroup = (TrackGroup) new BundleTrackCodec(17).fromBundle(group);
        assertEquals(1, trackGroup.infos.length);
        TrackInfo decoded = trackGroup.infos[0];
        assertEquals(1000L, decoded.st);
        assertEquals(2, decoded.pf);
        assertArrayEquals(new Uri[] {Uri.parse("http://127.0.0.1/ad")}, decoded.urs);
        assertArrayEquals(new long[] {500L}, decoded.sb);
        assertTrue(decoded.gr);
        assertEquals(30L, trackGroup.j);
        // The expected value is Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, trackGroup.d);
        assertEquals(1, trackGroup.index);

        Bundle entry = new Bundle();
        Bundle mediaGroup = new Bundle();
        mediaGroup.putParcelableArrayList("0", new ArrayList<>(List.of(entry)));
        mediaGroup.putString("1", "audio");
        Bundle groups = new Bundle();
        groups.putParcelableArrayList("0", new ArrayList<>(List.of(mediaGroup)));
        // Kind 2 reads a list of media groups; each entry keeps the very Bundle it was read from.
        MediaGroupList list = (MediaGroupList) new BundleTrackCodec(2).fromBundle(groups);
        assertEquals(1, list.groups.length);
        assertEquals("audio", list.groups[0].name);
        assertSame(entry, list.groups[0].entries[0].bundle);
    }

    @Test
    public void fromEmptyBundlesGivesTheDefaults() {
        Bundle empty = new Bundle();
        ChunkInfo info = (ChunkInfo) new BundleTrackCodec(16).fromBundle(empty);
        assertEquals(-1, info.ts);
        assertNull(info.bs);
        TrackGroup group = (TrackGroup) new BundleTrackCodec(17).fromBundle(empty);
        assertEquals(0, group.infos.length);
        assertEquals(0L, group.j);
        assertEquals(0, group.index);
        TrackInfo trackInfo = (TrackInfo) new BundleTrackCodec(18).fromBundle(empty);
        assertEquals(-1, trackInfo.pf);
        assertEquals(0, trackInfo.kt.length);
        assertEquals(0, trackInfo.urs.length);
        assertEquals(0, trackInfo.sb.length);
        assertFalse(trackInfo.gr);
        MediaGroup mediaGroup = (MediaGroup) new BundleTrackCodec(23).fromBundle(empty);
        assertEquals("", mediaGroup.name);
        assertEquals(0, mediaGroup.entries.length);
        // Kind 0 reads a MediaGroupList too, like kind 2.
        assertEquals(0, ((MediaGroupList) new BundleTrackCodec(0).fromBundle(empty)).groups.length);
    }

    @Test
    public void formatFloatTruncatesTowardZero() {
        BundleTrackCodec codec = new BundleTrackCodec(0);
        assertEquals("2", codec.formatFloat(2.9f));
        assertEquals("-1", codec.formatFloat(-1.5f));
    }
}
