package app.util.listener;

public final class EntryLists {
    public static final EntryCollection DEFAULT = RegularEntryList.EMPTY;
}
