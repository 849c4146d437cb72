package app.media.chunk;

import app.media.player.Bundled;

/**
 * The bs array is stored as given, not copied, so callers share it.
 */
public final class ChunkInfo implements Bundled {
    public final int ts;
    public final byte[] bs;
    public final int ti;
    public final int bc;

    public ChunkInfo(int ts, byte[] bs, int ti, int bc) {
        this.ts = ts;
        this.bs = bs;
        this.ti = ti;
        this.bc = bc;
    }
}
