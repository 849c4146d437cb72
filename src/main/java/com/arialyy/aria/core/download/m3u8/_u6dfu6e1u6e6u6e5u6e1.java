package com.arialyy.aria.core.download.m3u8;

public class _u6dfu6e1u6e6u6e5u6e1 {
    public static int _ۧۨۨ۠ = 358;
}
