package com.app.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

/** Holds the media session of the running service. */
public final class SourceRef2 {
    private static final SourceRef2 INSTANCE = new SourceRef2();

    public MediaSessionCompat session;

    public static SourceRef2 getInstance() {
        return INSTANCE;
    }
}
