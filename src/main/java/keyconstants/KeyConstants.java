package keyconstants;

public class KeyConstants {
    /**
     * Not final: any class can assign KEY_VALUE, and later reads see the new value.
     */
    public static int KEY_VALUE = 485;
}
