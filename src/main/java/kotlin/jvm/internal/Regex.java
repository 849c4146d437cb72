package kotlin.jvm.internal;

import com.app.core.MatchResultImpl;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * kind is fixed at construction: 0 means built without a pattern, 1 means nativePattern holds a
 * compiled Pattern.
 */
public final class Regex implements Serializable {
    /**
     * Public but final, so a Regex keeps its kind for life.
     */
    public final int kind;
    public Object nativePattern;

    public Regex() {
        kind = 0;
    }

    public Regex(String regex) {
        kind = 1;
        Pattern pattern = Pattern.compile(regex);
        // Pattern.compile throws PatternSyntaxException on bad syntax before this check runs.
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        this.nativePattern = pattern;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // While nativePattern is unset this gives "null" instead of throwing.
                return String.valueOf(nativePattern);
            default:
                // Any kind other than 0 is taken to hold a Pattern.
                String text = ((Pattern) nativePattern).toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
        }
    }

    /**
     * nativePattern must hold a Pattern. When it is null, pattern.matcher throws
     * NullPointerException.
     */
    public MatchResultImpl matchAt(int start, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Pattern pattern = (Pattern) nativePattern;
        // Transparent bounds let lookarounds see text before start, and non-anchoring bounds stop
        // ^ from matching at start. A start outside 0 to input.length() throws.
        Matcher matcher =
                pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(start, input.length());
        // lookingAt needs the match to begin at start but not to reach the end: pattern "a" on
        // "ab" from 0 matches.
        if (matcher.lookingAt()) {
            return new MatchResultImpl(matcher, input);
        }
        // Null means no match begins exactly at start.
        return null;
    }
}
