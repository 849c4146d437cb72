package schedulerapi;

/**
 * acquire and poll return Object, so callers must cast the result.
 */
public interface TaskScheduler {
    void flush();

    void release();

    Object acquire();

    Object poll();

    void reschedule(Schedulable task);

    void setCurrentTime(long time);
}
