/*
 * Completes track start-up once a MediaPlayer has finished preparing. It builds session metadata
 * for the current track, stores a playable item made from it in the play queue's current slot,
 * publishes the metadata on the media session, starts playback and refreshes the notification. The
 * variant chosen at construction decides which of two service classes the owner is cast to and
 * which track key supplies the media id. Both branches make the same calls in the same order.
 */
package com.app.music.notification;

import android.media.MediaPlayer;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.media.MediaBrowserServiceCompat;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * 0 selects Media2Service and the "resId" key; any other value selects MediaService and the
     * "id" key.
     */
    public final int variant;
    /**
     * Must be an instance of the class that variant selects, or the casts in onPrepared throw
     * ClassCastException.
     */
    public final MediaBrowserServiceCompat owner;

    public MediaPreparedListener(MediaBrowserServiceCompat owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                // String.valueOf turns a null title or subtitle into the text "null" rather than
                // failing.
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(Media2Service.getCurrentItem((Media2Service) this.owner).getDescription().getTitle()));
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(Media2Service.getCurrentItem((Media2Service) this.owner).getDescription().getSubtitle()));
                builder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, Media2Service.getCoverBitmap((Media2Service) this.owner));
                builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(Media2Service.getCurrentTrack((Media2Service) this.owner).get("resId")));
                // The duration is read from the shared player after preparation, in milliseconds
                // as MediaPlayer reports it.
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, Media2Service.getPlayer().getDuration());
                builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, Media2Service.getTrackDescription((Media2Service) this.owner).toString());
                MediaMetadataCompat metadata = builder.build();
                MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                // Replaces the entry at currentIndex so later reads of the queue see the
                // metadata-derived description; an index outside items throws
                // IndexOutOfBoundsException.
                PlayQueue.getInstance().items.set(PlayQueue.getInstance().currentIndex, mediaItem);
                SessionHolder.getInstance().session.setMetadata(metadata);
                Media2Service.getPlayer().start();
                // Metadata is published before playback starts, and this call runs before the
                // playback state is read on the next line, so the notification gets the state this
                // call leaves behind.
                Media2Service.onPlaybackStarted((Media2Service) this.owner);
                // updateNotification is static, so the shared instance is only the receiver; on
                // the first call this puts the owner service into the foreground.
                MediaNotifier.getInstance().updateNotification((Media2Service) this.owner, Media2Service.getCurrentItem((Media2Service) this.owner), Media2Service.getPlaybackState((Media2Service) this.owner).getState());
                break;
            default:
                // Mirrors case 0 for MediaService, differing only in the class used and the "id"
                // key for the media id.
                MediaMetadataCompat.Builder builder2 = new MediaMetadataCompat.Builder();
                builder2.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(MediaService.getCurrentItem((MediaService) this.owner).getDescription().getTitle()));
                builder2.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(MediaService.getCurrentItem((MediaService) this.owner).getDescription().getSubtitle()));
                builder2.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, MediaService.getCoverBitmap((MediaService) this.owner));
                builder2.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(MediaService.getCurrentTrack((MediaService) this.owner).get("id")));
                builder2.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, MediaService.getPlayer().getDuration());
                builder2.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, MediaService.getTrackDescription((MediaService) this.owner).toString());
                MediaMetadataCompat metadata2 = builder2.build();
                MediaBrowserCompat.MediaItem mediaItem2 = new MediaBrowserCompat.MediaItem(metadata2.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                PlayQueue.getInstance().items.set(PlayQueue.getInstance().currentIndex, mediaItem2);
                SessionHolder.getInstance().session.setMetadata(metadata2);
                MediaService.getPlayer().start();
                MediaService.onPlaybackStarted((MediaService) this.owner);
                MediaNotifier.getInstance().updateNotification((MediaService) this.owner, MediaService.getCurrentItem((MediaService) this.owner), MediaService.getPlaybackState((MediaService) this.owner).getState());
                break;
        }
    }
}
