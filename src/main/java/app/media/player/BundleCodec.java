package app.media.player;

import android.os.Bundle;

public interface BundleCodec {
    /**
     * The only abstract method, so a constructor reference like TrackEntry::new implements it.
     */
    Bundled fromBundle(Bundle bundle);
}
