package com.app.music;

import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Shadows;

/**
 * A media client for the tests. Under Robolectric no system service stands behind the framework
 * session's binder, so a MediaControllerCompat's commands never reach the session, and the metadata
 * that the session sets never comes back to it. This client does the system service's part: each
 * command goes to the session's own dispatch method, as a controller's call arrives on a device,
 * and the metadata is read where the session keeps it. The playback state comes through a real
 * MediaControllerCompat on the session's token.
 */
final class SessionClient {
    /**
     * Every dispatch method of the framework session takes the caller's identity as its first
     * argument; this one stands for the test client.
     */
    private static final MediaSessionManager.RemoteUserInfo CALLER =
            new MediaSessionManager.RemoteUserInfo("com.app.music.client", 1, 1);

    final MediaSessionCompat session;
    final MediaControllerCompat controller;

    SessionClient(android.content.Context context, MediaSessionCompat session) {
        this.session = session;
        // This controller is used only for the playback state; commands and metadata go around it.
        this.controller = new MediaControllerCompat(context, session.getSessionToken());
    }

    void addQueueItem(MediaDescriptionCompat description) {
        Bundle args = new Bundle();
        // The session reads the description under this exact key and command name, so they must
        // match the compat library's constants.
        args.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION", description);
        dispatch("dispatchCommand", new Class<?>[] {String.class, Bundle.class, ResultReceiver.class},
                "android.support.v4.media.session.command.ADD_QUEUE_ITEM", args, null);
    }

    void play() {
        dispatch("dispatchPlay", new Class<?>[0]);
    }

    void pause() {
        dispatch("dispatchPause", new Class<?>[0]);
    }

    void skipToNext() {
        dispatch("dispatchNext", new Class<?>[0]);
    }

    void stop() {
        dispatch("dispatchStop", new Class<?>[0]);
    }

    /** A media button as the system hands it to the session. */
    void mediaButton(Intent intent) {
        dispatch("dispatchMediaButton", new Class<?>[] {Intent.class}, intent);
    }

    PlaybackStateCompat playbackState() {
        return controller.getPlaybackState();
    }

    /**
     * The field is looked up on the impl's class and then its superclasses, because the concrete
     * impl may inherit mMetadata. A missing field fails the test with an AssertionError.
     */
    MediaMetadataCompat metadata() {
        try {
            Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
            impl.setAccessible(true);
            Object sessionImpl = impl.get(session);
            for (Class<?> type = sessionImpl.getClass(); type != null; type = type.getSuperclass()) {
                try {
                    Field metadata = type.getDeclaredField("mMetadata");
                    metadata.setAccessible(true);
                    return (MediaMetadataCompat) metadata.get(sessionImpl);
                } catch (NoSuchFieldException notHere) {
                    // look in the superclass
                }
            }
            throw new AssertionError("no metadata field");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void dispatch(String name, Class<?>[] types, Object... args) {
        // The caller identity is prepended to types and args. For example,
        // dispatchMediaButton(Intent) is looked up as dispatchMediaButton(RemoteUserInfo, Intent).
        Class<?>[] allTypes = new Class<?>[types.length + 1];
        allTypes[0] = MediaSessionManager.RemoteUserInfo.class;
        System.arraycopy(types, 0, allTypes, 1, types.length);
        Object[] allArgs = new Object[args.length + 1];
        allArgs[0] = CALLER;
        System.arraycopy(args, 0, allArgs, 1, args.length);
        try {
            // The lookup is on the framework MediaSession, not the compat wrapper, so the method
            // must be declared there with exactly these types.
            Method method = MediaSession.class.getDeclaredMethod(name, allTypes);
            method.setAccessible(true);
            method.invoke(session.getMediaSession(), allArgs);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling runs the callbacks posted by the dispatch, so state and metadata are current when
        // the test reads them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
