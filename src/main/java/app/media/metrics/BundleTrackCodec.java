/*
 * An integer kind, set once at construction and final, picks the behaviour of each role this class
 * implements, so an instance always takes the same branch. As an Action it either does nothing or
 * reports a release-timeout player error. As a BundleCodec it rebuilds one of five media value
 * types from a Bundle. Bundle keys are base-36 renderings of small integers, so keys 0 to 6 are
 * the strings "0" to "6".
 */
package app.media.metrics;

import android.net.Uri;
import android.os.Bundle;

import com.app.main.utils.FormatUtils;

import java.util.ArrayList;

import app.media.chunk.ChunkInfo;
import app.media.group.GroupMeta;
import app.media.group.MediaGroup;
import app.media.group.MediaGroupList;
import app.media.handler.ErrorCallback;
import app.media.player.BundleCodec;
import app.media.player.Bundled;
import app.media.player.ErrorListener;
import app.media.player.PlayerException;
import app.media.player.TrackEntry;
import app.media.segment.Action;
import app.media.segment.SegmentAssertions;
import app.media.segment.SegmentListener;
import app.media.segment.Transformer;
import app.media.track.TrackGroup;
import app.media.track.TrackInfo;
import app.util.callback.ErrorHandler;
import app.util.callback.EventListener;
import app.util.error.ReleaseTimeoutException;
import app.util.listener.EntryList;
import app.util.listener.RegularEntryList;
import app.util.progress.ProgressListener;

public final class BundleTrackCodec implements Action, Transformer, BundleCodec, ProgressListener, ErrorHandler, EventListener {
    /**
     * Branch selector for invoke and fromBundle. Some constructors set a fixed value (5, 9, 11 or
     * 12) and others take it from an argument.
     */
    public final int kind;

    public BundleTrackCodec(int i, long j, EventInfo t) {
        kind = 9;
    }

    public BundleTrackCodec(int kind) {
        this.kind = kind;
    }

    public BundleTrackCodec(int i, Object obj) {
        kind = i;
    }

    public BundleTrackCodec(int i, EventInfo t, boolean b) {
        kind = 11;
    }

    public BundleTrackCodec(EventInfo t, long j) {
        kind = 5;
    }

    public BundleTrackCodec(EventInfo t, Object obj, int k) {
        kind = k;
    }

    public BundleTrackCodec(EventInfo t, GroupMeta gm, ErrorCallback ec) {
        kind = 12;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 2 to 12 do nothing. Kind 1, anything above 12 and anything below 0 report
        // the error, so a codec built with kind 16 for fromBundle would report a timeout if
        // invoked.
        switch (kind) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                break;
            default: {
                // obj must be an ErrorListener here. The exception carries the codes 2 and 1003,
                // with the timeout as its cause.
                ErrorListener listener = (ErrorListener) obj;
                ReleaseTimeoutException cause = new ReleaseTimeoutException("Player release timed out.");
                listener.onPlayerError(new PlayerException(2, cause, 1003));
                break;
            }
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void transform(Object obj, SegmentListener sl) {
    }

    public final void onTrackRemoved(Object obj) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final Bundled fromBundle(Bundle b) {
        Bundled ci;
        int index = 0;
        // Kinds 16, 17, 18 and 23 each read their own key set. Any other kind, 0 included, decodes
        // a MediaGroupList.
        switch (kind) {
            case 16: {
                // Absent int keys read as -1 through the explicit default. The byte array under
                // key "3" stays null when absent.
                int ts = b.getInt(Integer.toString(0, 36), -1);
                int ti = b.getInt(Integer.toString(1, 36), -1);
                int bc = b.getInt(Integer.toString(2, 36), -1);
                byte[] bs = b.getByteArray(Integer.toString(3, 36));
                ci = new ChunkInfo(ts, bs, ti, bc);
                break;
            }
            case 17: {
                ArrayList<Bundle> bundles = b.getParcelableArrayList(Integer.toString(1, 36));
                TrackInfo[] ts;
                // A missing track list yields an empty array rather than null, so TrackGroup
                // always gets an array.
                if (bundles == null) {
                    ts = new TrackInfo[0];
                } else {
                    ts = new TrackInfo[bundles.size()];
                    for (; index < bundles.size(); index++) {
                        ts[index] = (TrackInfo) TrackInfo.CREATOR.fromBundle(bundles.get(index));
                    }
                }
                // index is reused here. After serving as the loop counter it takes the key "4"
                // int, which is 0 when the key is absent because getInt without a default returns
                // 0.
                index = b.getInt(Integer.toString(4, 36));
                long j = b.getLong(Integer.toString(2, 36), 0L);
                // The duration defaults to -9223372036854775807, which is Long.MIN_VALUE + 1,
                // while the key "2" long defaults to 0.
                long d = b.getLong(Integer.toString(3, 36), -9223372036854775807L);
                ci = new TrackGroup(ts, j, d, index);
                break;
            }
            case 18: {
                // getLong and getBoolean without defaults return 0 and false for missing keys.
                // Only the int under key "1" falls back to -1.
                long st = b.getLong(Integer.toString(0, 36));
                int pf = b.getInt(Integer.toString(1, 36), -1);
                ArrayList<Uri> uris = b.getParcelableArrayList(Integer.toString(2, 36));
                int[] kt = b.getIntArray(Integer.toString(3, 36));
                long[] sb = b.getLongArray(Integer.toString(4, 36));
                long dl = b.getLong(Integer.toString(5, 36));
                boolean gr = b.getBoolean(Integer.toString(6, 36));
                // Null arrays and lists are replaced by empty ones, so TrackInfo never receives
                // null for them. The URI array is passed after the int array even though it was
                // read before it.
                if (kt == null) {
                    kt = new int[0];
                }
                Uri[] urs = uris == null ? new Uri[0] : uris.toArray(new Uri[0]);
                if (sb == null) {
                    sb = new long[0];
                }
                ci = new TrackInfo(st, pf, kt, urs, sb, dl, gr);
                break;
            }
            case 23: {
                ArrayList<Bundle> bundles = b.getParcelableArrayList(Integer.toString(0, 36));
                EntryList es;
                // An absent entry list maps to the shared empty list, and otherwise each bundle is
                // converted through TrackEntry.CREATOR. The name defaults to an empty string.
                if (bundles == null) {
                    es = RegularEntryList.EMPTY;
                } else {
                    es = SegmentAssertions.collect(TrackEntry.CREATOR, bundles);
                }
                String s = b.getString(Integer.toString(1, 36), "");
                TrackEntry[] cr = es.toArray(new TrackEntry[0]);
                ci = new MediaGroup(s, cr);
                break;
            }
            default: {
                ArrayList<Bundle> bundles = b.getParcelableArrayList(Integer.toString(0, 36));
                // A missing group list uses the no-argument MediaGroupList constructor instead of
                // an empty array.
                if (bundles == null) {
                    ci = new MediaGroupList();
                } else {
                    EntryList gs = SegmentAssertions.collect(MediaGroup.CREATOR, bundles);
                    ci = new MediaGroupList(gs.toArray(new MediaGroup[0]));
                }
                break;
            }
        }
        return ci;
    }

    @Override
    public final String formatFloat(float f) {
        return FormatUtils.format((int) f);
    }
}
