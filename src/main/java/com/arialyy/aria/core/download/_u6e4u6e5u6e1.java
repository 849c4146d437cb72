package com.arialyy.aria.core.download;

public class _u6e4u6e5u6e1 {
    public static int _ۣ۟ۤۥۧ = 547;
}
