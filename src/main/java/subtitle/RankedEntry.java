/*
 * Orders entries by rank alone, ascending, so entries with equal ranks compare as equal whatever
 * their targets.
 */
package subtitle;

public final class RankedEntry implements Comparable {
    public final int rank;
    public final RankKey target;

    public RankedEntry(int rank, RankKey target) {
        this.rank = rank;
        this.target = target;
    }

    @Override
    public final int compareTo(Object other) {
        // A raw Comparable lets any object reach here, and a non-RankedEntry throws
        // ClassCastException.
        RankedEntry rankedEntry = (RankedEntry) other;
        return Integer.compare(rank, rankedEntry.rank);
    }
}
