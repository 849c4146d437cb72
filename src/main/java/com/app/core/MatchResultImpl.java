package com.app.core;

import java.util.regex.Matcher;

/** A match of a pattern in input, as the matcher found it. */
public final class MatchResultImpl {
    public final Matcher matcher;
    public final String input;

    /**
     * The matcher is kept, not copied, so later find calls change its state.
     */
    public MatchResultImpl(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }
}
