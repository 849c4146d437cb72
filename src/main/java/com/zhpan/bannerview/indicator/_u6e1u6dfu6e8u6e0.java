package com.zhpan.bannerview.indicator;

public class _u6e1u6dfu6e8u6e0 {
    public static int _۟۠ۨۥۣ = 541;
}
