/*
 * Snapshot of a task with its timestamp and state; resumable is fixed at construction, true only
 * for a ResumableTask whose resumable field is set then.
 */
package download;

import tasks.ResumableTask;
import tasks.Task;

public final class TaskRecord {

    public final Task task;

    public final long timestamp;
    public final int state;

    public final boolean resumable;

    public TaskRecord(Task task, long timestamp, int state) {
        this.task = task;
        this.timestamp = timestamp;
        this.state = state;
        this.resumable = task instanceof ResumableTask && ((ResumableTask) task).resumable;
    }
}
