package app.util.listener;

public final class RegularEntryList {
    /**
     * Shared and mutable: an add here is seen by every user of EMPTY.
     */
    public static final EntryList EMPTY = new EntryList();
}
