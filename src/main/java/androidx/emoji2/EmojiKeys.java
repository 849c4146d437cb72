package androidx.emoji2;

public class EmojiKeys {
    /**
     * Static and not final; every reader sees the latest assignment.
     */
    public static int KEY = 537;
}
