package kotlin.jvm.internal;

/** Null checks on values that must not be null. */
public final class ufeb9ufec5ufecdu632_2 {
    public static void ثيغه(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void ﺙلﺩج(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
