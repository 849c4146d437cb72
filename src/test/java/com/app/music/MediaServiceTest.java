package com.app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import com.app.music.notification.Media2Service;
import com.app.music.notification.MediaService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {
    private AppStart.Started started;

    /**
     * Every test must assign started, or this teardown throws a NullPointerException.
     */
    @After
    public void destroyService() {
        started.controller.destroy();
    }

    @Test
    public void media2ServicePlaysTracksKeyedByResId() {
        // The second argument names the key that tracks are looked up by; Media2Service is started
        // with "resId", MediaService with "id".
        started = AppStart.start(Media2Service.class, "resId");
        assertEquals(PlaybackStateCompat.STATE_PLAYING, started.client.playbackState().getState());
        assertEquals("song-1", started.client.metadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        assertNotNull(shadowOf(started.service).getLastForegroundNotification());
    }

    @Test
    public void notificationOffersMediaButtonsAndFollowsPause() {
        started = AppStart.start(MediaService.class, "id");
        Notification playing = shadowOf(started.service).getLastForegroundNotification();
        // The action order is fixed: previous, the play/pause toggle, next. The later checks read
        // the toggle at index 1.
        assertEquals(3, playing.actions.length);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, keyCode(playing.actions[0].actionIntent));
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, keyCode(playing.actions[1].actionIntent));
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keyCode(playing.actions[2].actionIntent));
        // Both flags stay set while playing: the notification alerts once and can't be cleared.
        assertTrue((playing.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        assertTrue((playing.flags & Notification.FLAG_NO_CLEAR) != 0);
        Icon icon = playing.getSmallIcon();
        assertEquals(Icon.TYPE_RESOURCE, icon.getType());
        // Both the numeric id and the entry name it resolves to are pinned, so a rebuilt resource
        // table can fail here while the name still matches.
        assertEquals(2131165544, icon.getResId());
        assertEquals("ic_play", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(icon.getResId()));

        // The pause button, pressed: its media-button intent reaches the session.
        started.client.mediaButton(shadowOf(playing.actions[1].actionIntent).getSavedIntent());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, started.client.playbackState().getState());
        assertFalse(MediaService.getPlayer().isPlaying());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The paused notification is read by the same id that the service posted under, so pause
        // reposts rather than adding a second notification.
        Notification paused = shadowOf(manager).getNotification(1602965165);
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, keyCode(paused.actions[1].actionIntent));
        // Pausing keeps the service in the foreground; only stop leaves it.
        assertFalse(shadowOf(started.service).isForegroundStopped());

        started.client.play();
        assertTrue(MediaService.getPlayer().isPlaying());
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, keyCode(shadowOf(manager).getNotification(1602965165).actions[1].actionIntent));
    }

    @Test
    public void skipToNextPlaysTheSecondTrackAndStopLeavesTheForeground() {
        started = AppStart.start(MediaService.class, "id");
        started.client.skipToNext();
        MediaMetadataCompat metadata = started.client.metadata();
        assertEquals("song-2", metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        assertEquals("Track 2", metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        assertEquals(360000L, metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification second = shadowOf(manager).getNotification(1602965165);
        assertEquals("Track 2", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // After skipping to the second track the small icon is a bitmap, not a resource.
        assertEquals(Icon.TYPE_BITMAP, second.getSmallIcon().getType());

        started.client.stop();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, started.client.playbackState().getState());
        // Stop both leaves the foreground and stops the service itself.
        assertTrue(shadowOf(started.service).isForegroundStopped());
        assertTrue(shadowOf(started.service).isStoppedBySelf());
    }

    /**
     * Each action must be a broadcast to MediaButtonReceiver with ACTION_MEDIA_BUTTON and a
     * KeyEvent extra; this returns that event's key code.
     */
    private static int keyCode(PendingIntent pendingIntent) {
        assertNotNull(pendingIntent);
        assertTrue(shadowOf(pendingIntent).isBroadcast());
        Intent intent = shadowOf(pendingIntent).getSavedIntent();
        assertEquals(Intent.ACTION_MEDIA_BUTTON, intent.getAction());
        assertEquals(MediaButtonReceiver.class.getName(), intent.getComponent().getClassName());
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        return event.getKeyCode();
    }
}
