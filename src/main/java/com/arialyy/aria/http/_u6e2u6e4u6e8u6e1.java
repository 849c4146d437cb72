package com.arialyy.aria.http;

public class _u6e2u6e4u6e8u6e1 {
    public static int _۟۟ۡۥۧ = 480;
}
