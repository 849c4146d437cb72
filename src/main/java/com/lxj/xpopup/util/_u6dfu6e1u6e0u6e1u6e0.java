package com.lxj.xpopup.util;

public class _u6dfu6e1u6e0u6e1u6e0 {
    public static int _ۣۣ۟ = 166;
}
