package app.util.listener;

public interface EntryCollection {
}
