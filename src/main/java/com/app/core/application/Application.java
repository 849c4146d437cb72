package com.app.core.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The app's Application: keeps the instance that the media notification is built with, and makes
 * the channel that the notification is posted on.
 */
public class Application extends android.app.Application {
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs, so readers before that see null.
        instance = this;
        // NotificationChannel exists from API 26; creating one again with the same id does not
        // make a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel =
                    new NotificationChannel("MUSIC_NOTIFICATION_ID", "Music", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
