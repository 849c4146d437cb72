package text;

import java.util.List;

public interface SegmentSource {
    int getVersion();

    /**
     * Takes a long version, though getVersion returns an int.
     */
    int findPosition(long version);

    long sizeAt(int segmentIndex);

    List segmentsAt(long expectedVersion);
}
