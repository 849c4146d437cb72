package schedulerapi;

/**
 * Declares no members; TaskScheduler.reschedule takes one.
 */
public interface Schedulable {
}
