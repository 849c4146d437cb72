package app.media.track;

import android.net.Uri;

import app.media.metrics.BundleTrackCodec;
import app.media.player.BundleCodec;
import app.media.player.Bundled;

public final class TrackInfo implements Bundled {
    public static final BundleCodec CREATOR = new BundleTrackCodec(18);

    public final long st;
    public final int pf;
    public final int[] kt;
    public final Uri[] urs;
    public final long[] sb;
    public final long dl;
    public final boolean gr;

    /**
     * The arrays kt, urs and sb are stored as given, not copied, so callers share them.
     */
    public TrackInfo(long st, int pf, int[] kt, Uri[] urs, long[] sb, long dl, boolean gr) {
        this.st = st;
        this.pf = pf;
        this.kt = kt;
        this.urs = urs;
        this.sb = sb;
        this.dl = dl;
        this.gr = gr;
    }
}
