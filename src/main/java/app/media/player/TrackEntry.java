package app.media.player;

import android.os.Bundle;

/** A track entry, kept as the bundle that it was read from. */
public final class TrackEntry implements Bundled {
    /**
     * Wraps the bundle as is, without reading or copying it.
     */
    public static final BundleCodec CREATOR = TrackEntry::new;

    public final Bundle bundle;

    public TrackEntry(Bundle bundle) {
        this.bundle = bundle;
    }
}
