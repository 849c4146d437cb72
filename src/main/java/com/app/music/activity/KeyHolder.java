package com.app.music.activity;

public class KeyHolder {
    /**
     * Not final: any class can assign KEY, and every later read sees the new value.
     */
    public static int KEY = 976;
}
