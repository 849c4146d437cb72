package matcher;

import com.app.core.MatchResultImpl;

import collections.AbstractList;

/** List of groups returned by regular expression matching (read-only). */
public final class GroupList extends AbstractList<String>
{
    public GroupList(final MatchResultImpl m)
    {
        matcher = m;
    }

    @Override
    public final String get(final int index)
    {
        // Unmatched optional groups come back as null and are returned as "", so the list never
        // holds null. This throws unless matcher.matcher holds a completed match.
        final String group = matcher.matcher.group(index);
        if (group == null)
        {
            return "";
        }
        else
        {
            return group;
        }
    }

    @Override
    public final int getSize()
    {
        // Group 0 is the whole match, so the size is one more than groupCount.
        return matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(final Object obj)
    {
        // A non-String can never equal an element, so it returns false without scanning.
        // contains(null) is always false.
        if (obj instanceof String)
        {
            return super.contains(obj);
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int indexOf(final Object str)
    {
        if (str instanceof String)
        {
            return super.indexOf(str);
        }
        else
        {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(final Object str)
    {
        if (str instanceof String)
        {
            return super.lastIndexOf(str);
        }
        else
        {
            return -1;
        }
    }

    public final MatchResultImpl matcher;
}
