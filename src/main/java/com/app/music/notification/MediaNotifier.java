/*
 * Builds and posts the playback notification for a media service, with previous, play-or-pause and
 * next buttons that send media-button intents back to the app. The first call in the process
 * promotes the service to the foreground with that notification. Later calls, gated by the shared
 * foregroundStarted flag, only re-post it under the same id so the existing notification is
 * replaced. getInstance lazily provides a shared object, but updateNotification is static and
 * keeps no per-instance state.
 */
package com.app.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.session.MediaButtonReceiver;

import com.app.core.application.Application;
import com.app.music.R;

public final class MediaNotifier {
    /**
     * Once true, updateNotification only re-posts the notification and does not start the
     * foreground again.
     */
    public static boolean foregroundStarted = false;
    public static MediaNotifier instance = null;

    /**
     * The builder is created from Application.instance; service is used only for the notification
     * manager and the foreground start.
     */
    public static void updateNotification(Service service, MediaBrowserCompat.MediaItem mediaItem, int playbackState) {
        MediaDescriptionCompat mediaDescriptionCompat = mediaItem.getDescription();
        Application application = Application.instance;
        // The delete intent sends ACTION_STOP when the notification is dismissed, and
        // setOnlyAlertOnce keeps repeated updates from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "MUSIC_NOTIFICATION_ID").setContentTitle(mediaDescriptionCompat.getTitle()).setContentText(mediaDescriptionCompat.getSubtitle()).setLargeIcon(mediaDescriptionCompat.getIconBitmap()).setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_STOP)).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setOnlyAlertOnce(true).setCategory(NotificationCompat.CATEGORY_SERVICE).setPriority(NotificationCompat.PRIORITY_HIGH).addAction(new NotificationCompat.Action.Builder(R.drawable.ic_previous, "上一首", MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)).build());
        // While playing offer pause, otherwise play
        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_pause, "暂停", MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_PAUSE)).build());
        } else {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_play, "播放", MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_PLAY)).build());
        }
        // Compact view indices 0, 1 and 2 refer to the actions in the order they were added
        // (previous, play/pause, next), so that order must be kept.
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_next, "下一首", MediaButtonReceiver.buildMediaButtonPendingIntent(application, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)).build()).setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2).setShowCancelButton(true));
        // The cover art becomes the small icon when present, with the play drawable as fallback,
        // so the builder always has a small icon.
        Bitmap bitmap = mediaDescriptionCompat.getIconBitmap();
        if (bitmap != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(bitmap));
        } else {
            builder.setSmallIcon(R.drawable.ic_play);
        }
        Notification notification = builder.build();
        // Adds to the builder's own flags (only-alert-once).
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_FOREGROUND_SERVICE;
        // Uses the same id as the foreground start, so notify replaces the foreground notification
        // rather than adding a second one.
        if (foregroundStarted) {
            ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1602965165, notification);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.transition.MediaForeground.start(service, notification);
        } else {
            service.startForeground(1602965165, notification);
        }
        // The flag is set only after the start call returns, so if that call throws, the flag
        // stays false and the next update tries the start again.
        foregroundStarted = true;
    }

    /**
     * Lazily creates the shared instance while holding a lock on NotifierLock.class.
     */
    public static MediaNotifier getInstance() {
        synchronized (NotifierLock.class) {
            if (instance == null) {
                instance = new MediaNotifier();
            }
        }
        return instance;
    }
}
