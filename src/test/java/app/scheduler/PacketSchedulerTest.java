package app.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PacketSchedulerTest {
    /** Decodes every input that it is handed and remembers the deadlines in order. */
    static final class RecordingScheduler extends PacketScheduler {
        final List<Long> recycled = new ArrayList<>();
        final DataSource next = new DataSource() {};

        @Override
        public DataSource nextDeadline() {
            return next;
        }

        @Override
        public boolean isReady() {
            // Always ready, so only deadlines and the current time hold packets back.
            return true;
        }

        @Override
        public void recycle(SchedulerInput p) {
            recycled.add(p.deadline);
        }
    }

    /**
     * Fills the one acquired input and hands it back; a second acquire before reschedule throws.
     */
    private static SchedulerInput queue(PacketScheduler scheduler, long deadline, int flags) {
        SchedulerInput input = (SchedulerInput) scheduler.acquire();
        input.deadline = deadline;
        input.flags = flags;
        scheduler.reschedule(input);
        return input;
    }

    @Test
    public void inputsComeOutInDeadlineOrderOnceDue() {
        RecordingScheduler scheduler = new RecordingScheduler();
        SchedulerInput input = (SchedulerInput) scheduler.acquire();
        // Only one input may be acquired at a time.
        assertThrows(IllegalStateException.class, scheduler::acquire);
        input.deadline = 300L;
        scheduler.reschedule(input);
        queue(scheduler, 100L, 0);

        // The time starts at 0, so neither deadline is due yet.
        assertNull(scheduler.poll());
        scheduler.setCurrentTime(100L);
        Packet first = scheduler.poll();
        assertEquals(100L, first.time);
        assertSame(scheduler.next, first.next);
        assertEquals(Long.MAX_VALUE, first.max);
        // 300 is not due at time 100.
        assertNull(scheduler.poll());
        scheduler.setCurrentTime(300L);
        assertEquals(300L, scheduler.poll().time);
        // Each input is recycled once its packet is out, in deadline order.
        assertEquals(List.of(100L, 300L), scheduler.recycled);
        assertEquals(10, scheduler.idleTasks.size());
        // Both pooled packets are out now.
        queue(scheduler, 300L, 0);
        assertNull(scheduler.poll());
    }

    @Test
    public void endOfStreamDecodeOnlyAndFlushReturnInputsToThePool() {
        RecordingScheduler scheduler = new RecordingScheduler();
        // Flag 4 gives a packet with state 4, and that input is not recycled.
        queue(scheduler, 0L, 4);
        Packet end = scheduler.poll();
        assertEquals(4, end.state);
        assertEquals(List.of(), scheduler.recycled);

        // With flags Integer.MIN_VALUE nothing is queued and idleTasks stays at 10.
        queue(scheduler, 0L, Integer.MIN_VALUE);
        assertEquals(0, scheduler.readyTasks.size());
        assertEquals(10, scheduler.idleTasks.size());

        SchedulerInput other = new SchedulerInput(1);
        SchedulerInput pending = (SchedulerInput) scheduler.acquire();
        // An input that this scheduler did not hand out is refused.
        assertThrows(IllegalArgumentException.class, () -> scheduler.reschedule(other));
        pending.deadline = 50L;
        scheduler.reschedule(pending);
        queue(scheduler, 60L, 0);
        scheduler.acquire();
        // flush returns the queued and acquired inputs to idle, clears pendingTask and sets the
        // time back to 0.
        scheduler.flush();
        assertEquals(10, scheduler.idleTasks.size());
        assertNull(scheduler.pendingTask);
        assertNotNull(scheduler.acquire());
        assertEquals(0L, scheduler.currentTime);
    }
}
