package androidx.transition;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Promotes a media playback service to the foreground, the API 29+ way. */
public final class MediaForeground {
    public static void start(Service service, Notification notification) {
        // The three-argument startForeground exists from API 29; reusing one fixed id replaces the
        // notification rather than adding one.
        service.startForeground(1602965165, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
