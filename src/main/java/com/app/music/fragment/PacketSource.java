package com.app.music.fragment;

import app.scheduler.PacketScheduler;

/** Where a packet comes from: its kind and the scheduler that owns it. */
public final class PacketSource {
    public final int kind;
    public final PacketScheduler owner;

    /**
     * Both values are stored as given and never checked, so owner can be null.
     */
    public PacketSource(int kind, PacketScheduler owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
