package me.wcy.lrcview;

public class LrcKeys {
    /**
     * Not final: any class can assign KEY, and later reads see the new value.
     */
    public static int KEY = 257;
}
