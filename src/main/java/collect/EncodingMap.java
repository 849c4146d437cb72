package collect;

import java.util.HashMap;

/** Maps an audio encoding to an int, such as its largest channel count. */
public final class EncodingMap extends HashMap<Integer, Integer> {
    public EncodingMap(int expectedSize) {
        // expectedSize is the HashMap initial capacity, not a limit on entries.
        super(expectedSize);
    }
}
