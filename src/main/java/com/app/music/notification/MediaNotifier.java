package com.app.music.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.app.core.application.Application;

/**
 * foregroundStarted records whether the service was already promoted to foreground. After that,
 * calls only repost the notification.
 */
public final class MediaNotifier {
    public static boolean foregroundStarted = false;
    public static MediaNotifier instance = null;

    public static void updateNotification(Service service, MediaBrowserCompat.MediaItem mediaItem, int playbackState) {
        MediaDescriptionCompat mediaDescriptionCompat = mediaItem.getDescription();
        Application application = Application.instance;
        // Action order matters: previous, play-or-pause and next become indices 0, 1 and 2 for
        // setShowActionsInCompactView below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "MUSIC_NOTIFICATION_ID").setContentTitle(mediaDescriptionCompat.getTitle()).setContentText(mediaDescriptionCompat.getSubtitle()).setLargeIcon(mediaDescriptionCompat.getIconBitmap()).setDeleteIntent(androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(application, 1)).setVisibility(1).setOnlyAlertOnce(true).setCategory("service").setPriority(1).addAction(new NotificationCompat.Action.Builder(2131165548, "上一首", androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(application, 16)).build());
        // 3 is the playing state: offer pause, otherwise play
        if (playbackState == 3) {
            builder.addAction(new NotificationCompat.Action.Builder(2131165543, "暂停", androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(application, 2)).build());
        } else {
            builder.addAction(new NotificationCompat.Action.Builder(2131165544, "播放", androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(application, 4)).build());
        }
        builder.addAction(new NotificationCompat.Action.Builder(2131165547, "下一首", androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(application, 32)).build()).setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2).setShowCancelButton(true));
        // The small icon uses the cover bitmap when there is one, otherwise a fixed drawable
        // resource.
        Bitmap bitmap = mediaDescriptionCompat.getIconBitmap();
        if (bitmap != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(bitmap));
        } else {
            builder.setSmallIcon(2131165544);
        }
        Notification notification = builder.build();
        // Adds the no-clear and foreground-service flags to the builder's own (only-alert-once).
        notification.flags |= 96;
        // Once in foreground, notify with the same ID 1602965165 replaces the existing
        // notification instead of starting foreground again.
        if (foregroundStarted) {
            ((NotificationManager) service.getSystemService("notification")).notify(1602965165, notification);
            return;
        }
        // From API 29 the promotion goes through a helper instead of calling startForeground
        // directly.
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.transition.ufeddu628u640u642_2.ثيغه(service, notification);
        } else {
            service.startForeground(1602965165, notification);
        }
        // Set only after the start call returns. If it throws, the flag stays false and the next
        // update tries again.
        foregroundStarted = true;
    }

    /**
     * Lazily creates the shared instance while holding a lock on ErrorHandler.class.
     */
    public static MediaNotifier getInstance() {
        synchronized (ErrorHandler.class) {
            if (instance == null) {
                instance = new MediaNotifier();
            }
        }
        return instance;
    }
}
