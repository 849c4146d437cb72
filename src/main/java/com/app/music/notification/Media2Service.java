package com.app.music.notification;

/** The media service whose tracks carry their key under "resId". */
public class Media2Service extends MediaService {
    @Override
    protected MediaPreparedListener newPreparedListener() {
        // Passes kind 0 where MediaService passes 1; the listener type is the only override here.
        return new MediaPreparedListener(this, 0);
    }
}
