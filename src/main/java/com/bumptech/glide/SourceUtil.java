package com.bumptech.glide;

import java.io.IOException;

import request.Address;

public final class u62bu64au63au647 {
    /** Closes source, ignoring a failure to close. */
    public static void ﻝجﻭق(Address source) {
        try {
            if (source != null) {
                source.close();
            }
        } catch (IOException ignored) {
        }
    }
}
