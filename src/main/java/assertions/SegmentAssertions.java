package assertions;

public final class SegmentAssertions {
    /** Fails when an input is still out. */
    public static void checkFree(boolean expression) {
        // Throws IllegalStateException, while checkSame throws IllegalArgumentException for a
        // mismatched input.
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fails when the input given back is not the one handed out. */
    public static void checkSame(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
