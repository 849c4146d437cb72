package com.app.music.notification;

import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

/** The play queue, and the index of the item that plays. */
public final class PlayQueue {
    /**
     * One instance is shared by every service instance. MediaService.onCreate resets both its
     * fields.
     */
    private static final PlayQueue INSTANCE = new PlayQueue();

    public final List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
    public int currentIndex;

    public static PlayQueue getInstance() {
        return INSTANCE;
    }
}
