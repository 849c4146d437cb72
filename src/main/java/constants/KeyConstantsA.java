package constants;

public class KeyConstantsA {
    /**
     * Not final: any class can assign MASK, and later reads see the new value.
     */
    public static int MASK = 158;
}
