package com.app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.app.core.application.Application;
import com.app.music.notification.MediaService;
import com.app.music.notification.SessionHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app as its host would: Robolectric creates the Application from the manifest and then
 * MediaService; a media client queues two tracks and plays. Run it alone with
 * {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Started started;

    @After
    public void destroyService() {
        // Destroys the service so its player and foreground state end with the test.
        started.controller.destroy();
    }

    @Test
    public void appStartsAndPlaysTheFirstQueuedTrack() {
        started = start(MediaService.class, "id");

        // play moves the session to PLAYING with the first queued track loaded.
        assertEquals(PlaybackStateCompat.STATE_PLAYING, started.client.playbackState().getState());
        MediaMetadataCompat metadata = started.client.metadata();
        assertEquals("Track 1", metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        assertEquals("Artist 1", metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
        assertEquals("song-1", metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        // Track 1 was registered with 180000 ms, which is 3 minutes.
        assertEquals(180000L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        assertTrue(MediaService.getPlayer().isPlaying());

        Notification notification = shadowOf(started.service).getLastForegroundNotification();
        assertNotNull(notification);
        // The service posts its notification with this fixed id.
        assertEquals(1602965165, shadowOf(started.service).getLastForegroundNotificationId());
        assertEquals("Track 1", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertFalse(shadowOf(started.service).isForegroundStopped());
    }

    /** The app as a client finds it: the service created and playing its first track. */
    public static final class Started {
        final ServiceController<? extends MediaBrowserServiceCompat> controller;
        final MediaBrowserServiceCompat service;
        final SessionClient client;

        Started(ServiceController<? extends MediaBrowserServiceCompat> controller, SessionClient client) {
            this.controller = controller;
            this.service = controller.get();
            this.client = client;
        }
    }

    /**
     * Creates the service, queues two tracks with their key under trackKey (the second with a cover),
     * and plays.
     */
    public static Started start(Class<? extends MediaBrowserServiceCompat> serviceClass, String trackKey) {
        Context context = RuntimeEnvironment.getApplication();
        // The Application class named in the manifest must be the one Robolectric created.
        assertTrue(context instanceof Application);
        // create runs onCreate only; the service is never started or bound here.
        ServiceController<? extends MediaBrowserServiceCompat> service = Robolectric.buildService(serviceClass).create();
        // The client uses the session that SessionHolder holds; the assert below checks the
        // service shares its token.
        SessionClient client = new SessionClient(context, SessionHolder.getInstance().session);
        assertEquals(service.get().getSessionToken(), client.session.getSessionToken());
        for (int i = 1; i <= 2; i++) {
            Uri uri = Uri.parse("file:///music/track" + i + ".mp3");
            // ShadowMediaPlayer needs media info for each data source before a player can use it;
            // track i lasts 180000 * i ms, so 3 minutes for track 1 and 6 for track 2.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), new ShadowMediaPlayer.MediaInfo(180000 * i, 0));
            Bundle extras = new Bundle();
            // The extras key is the caller's trackKey, so a service that reads another key finds
            // no id.
            extras.putString(trackKey, "song-" + i);
            client.addQueueItem(new MediaDescriptionCompat.Builder()
                    .setMediaId("song-" + i)
                    .setTitle("Track " + i)
                    .setSubtitle("Artist " + i)
                    .setDescription("Album " + i)
                    .setMediaUri(uri)
                    .setIconBitmap(i == 2 ? Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888) : null)
                    .setExtras(extras)
                    .build());
        }
        // play comes after both tracks are queued, so the first queued track is the one that
        // plays.
        client.play();
        return new Started(service, client);
    }
}
