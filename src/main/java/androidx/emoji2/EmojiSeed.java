package androidx.emoji2;

public class EmojiSeed {
    /**
     * Not final, so any class can reassign this shared value.
     */
    public static int seed = 320;
}
