package app.scheduler;

import schedulerapi.Schedulable;

/**
 * An input of the scheduler. Ready inputs leave in deadline order, and inputs with the same
 * deadline in the order in which they were queued (heapIndex).
 */
public final class SchedulerInput implements Schedulable, Comparable<SchedulerInput> {
    public final int mode;
    public int flags;
    public long deadline;
    public long heapIndex;

    public SchedulerInput(int mode) {
        this.mode = mode;
    }

    /**
     * True only when every bit of flag is set; a flag of 0 always gives true.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Clears flags and deadline but keeps heapIndex, so a reset input keeps its queue order among
     * equal deadlines.
     */
    public void reset() {
        flags = 0;
        deadline = 0L;
    }

    @Override
    public int compareTo(SchedulerInput other) {
        if (deadline != other.deadline) {
            return Long.compare(deadline, other.deadline);
        }
        return Long.compare(heapIndex, other.heapIndex);
    }
}
