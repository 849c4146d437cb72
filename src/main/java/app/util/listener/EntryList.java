package app.util.listener;

import java.util.ArrayList;

import app.media.player.Bundled;

/**
 * An ArrayList of Bundled that adds nothing, so it stays mutable.
 */
public class EntryList extends ArrayList<Bundled> {
}
