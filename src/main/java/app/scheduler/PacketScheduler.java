/*
 * Pools scheduler tasks and packets: ten SchedulerInput objects start in idleTasks, and two Packet
 * objects, each with its own PacketSource, start in pooledItems. acquire hands out one idle task
 * as pendingTask, and reschedule takes that same task back, either to idleTasks or into
 * readyTasks. pollReady turns due tasks into pooled Packets with help from the subclass's isReady,
 * nextDeadline and recycle. flush returns every queued and pending task to idleTasks.
 */
package app.scheduler;

import com.app.music.fragment.PacketSource;

import assertions.SegmentAssertions;
import schedulerapi.Schedulable;
import schedulerapi.TaskScheduler;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class PacketScheduler implements TaskScheduler {
    public final ArrayDeque idleTasks;
    public final ArrayDeque pooledItems;
    public final PriorityQueue readyTasks;
    public SchedulerInput pendingTask;
    public long currentTime;
    public long sequence;

    {
        idleTasks = new ArrayDeque();
        for (int i = 0; i < 10; i++) {
            idleTasks.add(new SchedulerInput(1));
        }
        pooledItems = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            PacketSource source = new PacketSource(6, this);
            Packet p = new Packet();
            p.source = source;
            pooledItems.add(p);
        }
        readyTasks = new PriorityQueue();
    }

    @Override
    public void flush() {
        // Both counters restart at zero, so sequence stamps begin again after a flush.
        sequence = 0L;
        currentTime = 0L;
        while (!readyTasks.isEmpty()) {
            SchedulerInput t = (SchedulerInput) readyTasks.poll();
            t.reset();
            idleTasks.add(t);
        }
        if (pendingTask != null) {
            pendingTask.reset();
            idleTasks.add(pendingTask);
            pendingTask = null;
        }
    }

    @Override
    public void release() {

    }

    @Override
    public final Object acquire() {
        // Only one task may be out at a time; acquire returns null when idleTasks is empty, and
        // pendingTask then stays null.
        SegmentAssertions.checkFree(pendingTask == null);
        SchedulerInput task = null;
        if (!idleTasks.isEmpty()) {
            task = (SchedulerInput) idleTasks.pollFirst();
            pendingTask = task;
        }
        return task;
    }

    public abstract DataSource nextDeadline();

    public abstract boolean isReady();

    public abstract void recycle(SchedulerInput input);

    @Override
    public Packet poll() {
        return pollReady();
    }

    @Override
    public final void reschedule(Schedulable x) {
        SegmentAssertions.checkSame(x == pendingTask);
        SchedulerInput t = (SchedulerInput) x;
        // A task carrying the Integer.MIN_VALUE flag goes straight back to the idle pool instead
        // of being queued.
        if (t.hasFlag(Integer.MIN_VALUE)) {
            t.reset();
            idleTasks.add(t);
        } else {
            // Each queued task gets an increasing stamp in arrival order, e.g. the third
            // reschedule since a flush gets 2.
            t.heapIndex = sequence++;
            readyTasks.add(t);
        }
        pendingTask = null;
    }

    @Override
    public final void setCurrentTime(long t) {
        currentTime = t;
    }

    public Packet pollReady() {
        // With no pooled Packet left, nothing can be returned, so queued tasks stay untouched.
        if (pooledItems.isEmpty()) {
            return null;
        }

        while (!readyTasks.isEmpty()) {
            SchedulerInput t = (SchedulerInput) readyTasks.peek();
            // Stops at the first head not yet due, e.g. deadline 50 with currentTime 40 returns
            // null and leaves it queued.
            if (!(t.deadline <= currentTime)) {
                return null;
            }
            t = (SchedulerInput) readyTasks.poll();
            // Flag 4 yields a packet in state 4 without calling recycle or isReady.
            if (t.hasFlag(4)) {
                Packet m = (Packet) pooledItems.pollFirst();

                m.setState(4);

                t.reset();
                idleTasks.add(t);
                return m;
            }
            // recycle runs before isReady; a task for which isReady is false just returns to the
            // idle pool while the loop tries the next head.
            recycle(t);
            if (isReady()) {
                DataSource next = nextDeadline();
                Packet m = (Packet) pooledItems.pollFirst();
                m.init(t.deadline, next, Long.MAX_VALUE);
                t.reset();
                idleTasks.add(t);
                return m;
            }
            t.reset();
            idleTasks.add(t);
        }
        return null;
    }
}
