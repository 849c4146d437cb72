package subtitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SubtitleTest {
    @Test
    public void segmentListAnswersItsTimeQueries() {
        ArrayList<String> entries = new ArrayList<>(List.of("a", "b"));
        SegmentList list = new SegmentList(entries);
        assertEquals(1, list.getVersion());
        // A negative time gives position 0, while time 0 gives -1.
        assertEquals(0, list.findPosition(-5L));
        assertEquals(-1, list.findPosition(0L));
        assertEquals(0L, list.sizeAt(0));
        assertEquals(List.of("a", "b"), list.segmentsAt(0L));
        assertTrue(list.segmentsAt(-1L).isEmpty());
        // segmentsAt returns a read-only view that follows the backing list, so "c" shows up after
        // the add.
        entries.add("c");
        assertEquals(List.of("a", "b", "c"), list.segmentsAt(3L));
        assertThrows(UnsupportedOperationException.class, () -> list.segmentsAt(0L).add("d"));
        // sizeAt accepts 0 and rejects 1.
        assertThrows(IllegalArgumentException.class, () -> list.sizeAt(1));

        List<String> plain = new ArrayList<>();
        // Declared as List rather than ArrayList, the list comes back as the very same instance,
        // not a read-only view.
        assertSame(plain, new SegmentList(plain).segmentsAt(0L));
    }

    @Test
    public void rankedEntriesSortByRankAlone() {
        RankedEntry high = new RankedEntry(3, null);
        RankedEntry low = new RankedEntry(1, null);
        // Equal ranks compare as 0 whatever the key, and a null key is allowed. List.sort is
        // stable, so low stays ahead of sameAsLow.
        RankedEntry sameAsLow = new RankedEntry(1, new RankKey() {});
        List<RankedEntry> entries = new ArrayList<>(List.of(high, low, sameAsLow));
        entries.sort(null);
        assertEquals(Arrays.asList(low, sameAsLow, high), entries);
        assertEquals(0, low.compareTo(sameAsLow));
    }
}
