package app.media.group;

import app.media.metrics.BundleTrackCodec;
import app.media.player.BundleCodec;
import app.media.player.Bundled;
import app.media.player.TrackEntry;

public final class MediaGroup implements Bundled {
    public static final BundleCodec CREATOR = new BundleTrackCodec(23);

    public final String name;
    public final TrackEntry[] entries;

    public MediaGroup(String name, TrackEntry[] entries) {
        this.name = name;
        // entries is stored as given, so later changes to the caller's array show here.
        this.entries = entries;
    }
}
