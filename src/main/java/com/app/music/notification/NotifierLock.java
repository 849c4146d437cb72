package com.app.music.notification;

/** The lock that MediaNotifier.getInstance holds. */
public final class NotifierLock {
}
