package com.bumptech.glide;

import java.io.IOException;

import request.Address;

public final class SourceUtil {
    /** Closes source, ignoring a failure to close. */
    public static void closeQuietly(Address source) {
        try {
            // A null source is skipped. Only IOException is swallowed, and other exceptions from
            // close still propagate.
            if (source != null) {
                source.close();
            }
        } catch (IOException ignored) {
        }
    }
}
