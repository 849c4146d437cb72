package app.scheduler;

import com.app.music.fragment.PacketSource;

/** An output of the scheduler. */
public final class Packet {
    public PacketSource source;
    public int state;
    public long time;
    public DataSource next;
    public long max;

    public void setState(int state) {
        this.state = state;
    }

    /**
     * init sets time, next and max, but leaves source and state unchanged.
     */
    public void init(long time, DataSource next, long max) {
        this.time = time;
        this.next = next;
        this.max = max;
    }
}
