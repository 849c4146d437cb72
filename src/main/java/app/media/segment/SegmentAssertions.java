package app.media.segment;

import android.os.Bundle;

import java.util.ArrayList;

import app.media.player.BundleCodec;
import app.util.listener.EntryList;

public final class SegmentAssertions {
    /** Decodes each bundle with creator, in order. */
    public static EntryList collect(BundleCodec creator, ArrayList<Bundle> bundles) {
        EntryList entries = new EntryList();
        // A null list throws NullPointerException; an empty one gives an empty EntryList.
        for (Bundle bundle : bundles) {
            entries.add(creator.fromBundle(bundle));
        }
        return entries;
    }
}
