package app.crypto.f;

import java.util.concurrent.Callable;

/** Runs a task's callable on the executor and hands its result, or its failure, to the task. */
public final class TaskRunnable implements Runnable {
    private final LottieTask task;
    private final Callable<LottieResult> callable;

    public TaskRunnable(LottieTask task, Callable<LottieResult> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        // Catching Throwable turns even an Error into a LottieResult for the task instead of
        // letting it escape run().
        try {
            task.setResult(callable.call());
        } catch (Throwable e) {
            task.setResult(new LottieResult(e));
        }
    }
}
