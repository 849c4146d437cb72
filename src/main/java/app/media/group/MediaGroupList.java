package app.media.group;

import app.media.player.Bundled;

public final class MediaGroupList implements Bundled {
    public final MediaGroup[] groups;

    /**
     * Varargs: no arguments gives an empty array, and the array is kept as passed.
     */
    public MediaGroupList(MediaGroup... groups) {
        this.groups = groups;
    }
}
