package com.google.android.material.datepicker;

public class _u6dfu6e4u6e0u6e2 {
    public static int _۠ۥۣۦ = 164;
}
