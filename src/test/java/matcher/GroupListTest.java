package matcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.core.MatchResultImpl;

import java.util.Arrays;

import kotlin.jvm.internal.ufed5ufe8fufeadufe8e_2;

import org.junit.Test;

public class GroupListTest {
    @Test
    public void regexMatchesOnlyAtStartAndListsItsGroups() {
        ufed5ufe8fufeadufe8e_2 regex = new ufed5ufe8fufeadufe8e_2("(\\d+)(x)?-(\\d+)");
        assertEquals("(\\d+)(x)?-(\\d+)", regex.toString());
        assertEquals("null", new ufed5ufe8fufeadufe8e_2().toString());

        String input = "track 12-12 end";
        assertNull(regex.ﻝبـق(0, input));
        assertNull(regex.ﻝبـق(5, input));
        MatchResultImpl match = regex.ﻝبـق(6, input);
        GroupList groups = new GroupList(match);

        assertEquals(4, groups.size());
        assertEquals(Arrays.asList("12-12", "12", "", "12"), groups);
        assertTrue(groups.contains("12"));
        assertEquals(1, groups.indexOf("12"));
        assertEquals(3, groups.lastIndexOf("12"));
        assertFalse(groups.contains(12));
        assertEquals(-1, groups.indexOf(12));
        assertEquals(-1, groups.lastIndexOf(null));
    }
}
