package app.media.segment;

/**
 * The listener is passed on every transform call rather than stored here.
 */
public interface Transformer {
    void transform(Object obj, SegmentListener listener);

    void reset();
}
