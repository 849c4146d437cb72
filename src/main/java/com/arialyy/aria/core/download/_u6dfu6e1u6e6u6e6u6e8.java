package com.arialyy.aria.core.download;

public class _u6dfu6e1u6e6u6e6u6e8 {
    public static int _ۣۢۡۤ = 878;
}
