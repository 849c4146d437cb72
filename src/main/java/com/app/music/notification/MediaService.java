package com.app.music.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The music playback service: a media session whose callback plays the queue on one MediaPlayer,
 * and a media notification that follows it. Tracks carry their key under "id" in their extras.
 */
public class MediaService extends MediaBrowserServiceCompat {
    /**
     * Static, so the static getters reach it without an instance. onCreate replaces it and
     * onDestroy releases it.
     */
    private static MediaPlayer player;

    /** The queued tracks as they were added; the queue items are replaced once they play. */
    private final List<MediaDescriptionCompat> tracks = new ArrayList<>();
    private MediaSessionCompat session;
    private PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder().build();

    public static MediaPlayer getPlayer() {
        return player;
    }

    /**
     * The service argument is not read. Throws when currentIndex is past the end of the queue.
     */
    public static MediaBrowserCompat.MediaItem getCurrentItem(MediaService service) {
        PlayQueue queue = PlayQueue.getInstance();
        return queue.items.get(queue.currentIndex);
    }

    public static Bitmap getCoverBitmap(MediaService service) {
        return service.currentTrack().getIconBitmap();
    }

    public static Bundle getCurrentTrack(MediaService service) {
        return service.currentTrack().getExtras();
    }

    public static String getTrackDescription(MediaService service) {
        return String.valueOf(service.currentTrack().getDescription());
    }

    public static PlaybackStateCompat getPlaybackState(MediaService service) {
        return service.playbackState;
    }

    public static void onPlaybackStarted(MediaService service) {
        service.setState(PlaybackStateCompat.STATE_PLAYING);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        // The queue is static and outlives a service instance, so it is emptied to match the new,
        // empty tracks list.
        PlayQueue.getInstance().items.clear();
        PlayQueue.getInstance().currentIndex = 0;
        session = new MediaSessionCompat(this, getClass().getSimpleName());
        // Without this flag, controllers' queue additions never reach onAddQueueItem.
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onAddQueueItem(MediaDescriptionCompat description) {
                // tracks and PlayQueue.items grow together, so one index addresses both.
                tracks.add(description);
                PlayQueue.getInstance().items.add(
                        new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }

            @Override
            public void onPlay() {
                // Resuming keeps the prepared source. Any other state prepares the current track
                // again from its start.
                if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                    player.start();
                    setState(PlaybackStateCompat.STATE_PLAYING);
                    notifyPlayback();
                } else if (!tracks.isEmpty()) {
                    prepareCurrent();
                }
            }

            @Override
            public void onPause() {
                player.pause();
                setState(PlaybackStateCompat.STATE_PAUSED);
                notifyPlayback();
            }

            @Override
            public void onSkipToNext() {
                moveTo(PlayQueue.getInstance().currentIndex + 1);
            }

            @Override
            public void onSkipToPrevious() {
                moveTo(PlayQueue.getInstance().currentIndex - 1);
            }

            @Override
            public void onStop() {
                player.stop();
                setState(PlaybackStateCompat.STATE_STOPPED);
                // Foreground is left before stopSelf, so the notification goes with the service.
                leaveForeground();
                stopSelf();
            }
        });
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        SessionHolder.getInstance().session = session;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaButtonReceiver.handleIntent(session, intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // There is one root, and onLoadChildren ignores parentId, so every client gets the whole
        // queue.
        return new BrowserRoot("queue", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // A copy is sent, so later queue changes leave the list already handed to the browser
        // unchanged.
        result.sendResult(new ArrayList<>(PlayQueue.getInstance().items));
    }

    @Override
    public void onDestroy() {
        leaveForeground();
        session.release();
        // The player is released last. The static field still refers to it, so it must not be used
        // after this.
        player.release();
        super.onDestroy();
    }

    protected MediaPreparedListener newPreparedListener() {
        return new MediaPreparedListener(this, 1);
    }

    private MediaDescriptionCompat currentTrack() {
        // Throws IndexOutOfBoundsException when tracks is empty or currentIndex is past its end.
        return tracks.get(PlayQueue.getInstance().currentIndex);
    }

    private void moveTo(int index) {
        // Out-of-range indexes are ignored, so skipping past either end does nothing.
        if (index >= 0 && index < tracks.size()) {
            PlayQueue.getInstance().currentIndex = index;
            prepareCurrent();
        }
    }

    /** Prepares the current track; the prepared listener starts it and posts the notification. */
    private void prepareCurrent() {
        try {
            // The reset lets a player that already had a source take a new one.
            player.reset();
            player.setDataSource(this, currentTrack().getMediaUri());
            // A subclass picks the listener kind: 1 here, 0 in Media2Service.
            player.setOnPreparedListener(newPreparedListener());
            player.prepareAsync();
        } catch (IOException e) {
            Log.e("MediaService", "Cannot play " + currentTrack().getMediaUri(), e);
        }
    }

    private void setState(int state) {
        // The position comes from the player at build time, and the speed is fixed at 1.
        playbackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_STOP)
                .setState(state, player.getCurrentPosition(), 1f)
                .build();
        session.setPlaybackState(playbackState);
    }

    private void notifyPlayback() {
        MediaNotifier.updateNotification(this, getCurrentItem(this), playbackState.getState());
    }

    private void leaveForeground() {
        stopForeground(true);
        MediaNotifier.foregroundStarted = false;
    }
}
