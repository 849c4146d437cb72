/*
 * A single-version SegmentSource: its version is always 1, and it gives the whole list for a
 * non-negative version and an empty one otherwise.
 */
package subtitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import checks.SegmentAssertions;
import text.SegmentSource;

public final class SegmentList implements SegmentSource {
    public final List items;

    /**
     * Wraps the list in a read-only view, whereas the List overload keeps the caller's list as is.
     */
    public SegmentList(ArrayList entries) {
        items = Collections.unmodifiableList(entries);
    }

    public SegmentList(List entries) {
        items = entries;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public int findPosition(long version) {
        // Negative versions map to position 0; all others report -1.
        return version < 0L ? 0 : -1;
    }

    @Override
    public long sizeAt(int segmentIndex) {
        // Only segment 0 is accepted, and its size is reported as zero.
        SegmentAssertions.assertTrue(segmentIndex == 0);
        return 0L;
    }

    @Override
    public List segmentsAt(long expectedVersion) {
        return expectedVersion >= 0L ? items : Collections.emptyList();
    }
}
