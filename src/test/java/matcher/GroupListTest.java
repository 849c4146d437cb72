package matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.core.MatchResultImpl;

import java.util.Arrays;

import kotlin.jvm.internal.Regex;

import org.junit.Test;

public class GroupListTest {
    @Test
    public void regexMatchesOnlyAtStartAndListsItsGroups() {
        Regex regex = new Regex("(\\d+)(x)?-(\\d+)");
        assertEquals("(\\d+)(x)?-(\\d+)", regex.toString());
        // A Regex built with no pattern prints as "null".
        assertEquals("null", new Regex().toString());

        String input = "track 12-12 end";
        // matchAt matches only starting exactly at the index: 0 and 5 fail, and 6 matches "12-12".
        assertNull(regex.matchAt(0, input));
        assertNull(regex.matchAt(5, input));
        MatchResultImpl match = regex.matchAt(6, input);
        GroupList groups = new GroupList(match);

        assertEquals(4, groups.size());
        // The unmatched optional group appears as "", not null, and group 0 is the whole match.
        assertEquals(Arrays.asList("12-12", "12", "", "12"), groups);
        assertTrue(groups.contains("12"));
        assertEquals(1, groups.indexOf("12"));
        assertEquals(3, groups.lastIndexOf("12"));
        // A non-String or null argument gives false or -1 rather than throwing.
        assertFalse(groups.contains(12));
        assertEquals(-1, groups.indexOf(12));
        assertEquals(-1, groups.lastIndexOf(null));
    }
}
