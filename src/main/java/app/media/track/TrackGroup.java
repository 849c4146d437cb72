package app.media.track;

import app.media.player.Bundled;

public final class TrackGroup implements Bundled {
    public final TrackInfo[] infos;
    public final long j;
    public final long d;
    public final int index;

    /**
     * infos is stored as given, not copied, so callers share it.
     */
    public TrackGroup(TrackInfo[] infos, long j, long d, int index) {
        this.infos = infos;
        this.j = j;
        this.d = d;
        this.index = index;
    }
}
