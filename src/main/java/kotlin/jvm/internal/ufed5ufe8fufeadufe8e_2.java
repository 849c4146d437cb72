package kotlin.jvm.internal;

import com.app.core.MatchResultImpl;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ثيغه is fixed at construction: 0 means built without a pattern, 1 means ﺙلﺩج holds a compiled
 * Pattern.
 */
public final class ufed5ufe8fufeadufe8e_2 implements Serializable {
    public final int ثيغه;
    public Object ﺙلﺩج;

    public ufed5ufe8fufeadufe8e_2() {
        ثيغه = 0;
    }

    public ufed5ufe8fufeadufe8e_2(String regex) {
        ثيغه = 1;
        Pattern pattern = Pattern.compile(regex);
        ufeb9ufec5ufecdu632_2.ثيغه(pattern, "compile(...)");
        this.ﺙلﺩج = pattern;
    }

    @Override
    public final String toString() {
        switch (ثيغه) {
            case 0:
                // While ﺙلﺩج is unset this gives "null" instead of throwing.
                return String.valueOf(ﺙلﺩج);
            default:
                String text = ((Pattern) ﺙلﺩج).toString();
                ufeb9ufec5ufecdu632_2.ثيغه(text, "toString(...)");
                return text;
        }
    }

    public MatchResultImpl ﻝبـق(int start, String input) {
        ufeb9ufec5ufecdu632_2.ﺙلﺩج(input, "input");
        Pattern pattern = (Pattern) ﺙلﺩج;
        // Transparent bounds let lookarounds see text before start, and non-anchoring bounds stop
        // ^ from matching at start. A start outside 0 to input.length() throws.
        Matcher matcher =
                pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(start, input.length());
        if (matcher.lookingAt()) {
            return new MatchResultImpl(matcher, input);
        }
        // Null means no match begins exactly at start.
        return null;
    }
}
