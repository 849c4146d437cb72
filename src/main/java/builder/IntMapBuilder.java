package builder;

import collect.EncodingMap;

public final class IntMapBuilder {
    private final EncodingMap map;

    public IntMapBuilder(int expectedSize) {
        map = new EncodingMap(expectedSize);
    }

    public void put(int key, int value) {
        map.put(key, value);
    }

    /**
     * Returns the live map, so later put calls still change it.
     */
    public EncodingMap build() {
        return map;
    }
}
