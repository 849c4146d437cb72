package checks;

public final class SegmentAssertions {
    public static void assertTrue(boolean expression) {
        // Throws IllegalArgumentException with no message when expression is false.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
