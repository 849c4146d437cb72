package com.app.main.base;

/**
 * Not final, so any class can change this seed and later readers see the new value.
 */
public class BaseSeedHolder {
    public static int seed = 429;
}
