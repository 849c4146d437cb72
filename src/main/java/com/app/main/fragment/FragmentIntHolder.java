package com.app.main.fragment;

public final class FragmentIntHolder {
    /**
     * Fixed at construction, so a holder never changes after it is made.
     */
    public final int value;

    public FragmentIntHolder(int value) {
        this.value = value;
    }
}
