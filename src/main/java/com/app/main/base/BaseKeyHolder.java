package com.app.main.base;

/**
 * A mutable static int, so readers get the value it holds when they read it.
 */
public class BaseKeyHolder {
    public static int seed = 955;
}
