package com.arialyy.aria.core.upload;

public class _u6dfu6e2u6e3u6e5u6e4 {
    public static int _۟۟ۧۡۢ = 886;
}
