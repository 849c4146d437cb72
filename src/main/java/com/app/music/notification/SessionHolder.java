package com.app.music.notification;

import android.support.v4.media.session.MediaSessionCompat;

/** Holds the media session of the running service. */
public final class SessionHolder {
    private static final SessionHolder INSTANCE = new SessionHolder();

    /**
     * Null until a MediaService has run onCreate.
     */
    public MediaSessionCompat session;

    public static SessionHolder getInstance() {
        return INSTANCE;
    }
}
