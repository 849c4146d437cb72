package com.google.android.material.datepicker;

public class DatePickerSeed {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 164;
}
