package app.crypto.f;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger;

/**
 * Represents a deferred value.
 */
public final class LottieTask {

    /**
     * One cached pool serves every task; it creates threads on demand and reuses idle ones.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final LinkedHashSet<LottieListener> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<LottieListener> failureListeners = new LinkedHashSet<>(1);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public volatile LottieResult val = null;

    /**
     * With runNow the callable runs on the calling thread inside the constructor; any Throwable it
     * raises is stored as the failure result rather than thrown.
     */
    public LottieTask(Callable<LottieResult> callable, boolean runNow) {
        if (runNow) {
            try {
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult(e));
            }
        } else {
            EXECUTOR.execute(new TaskRunnable(this, callable));
        }
    }

    /**
     * A listener added after a successful result is called at once on the caller's thread and
     * still kept in the set.
     */
    public final synchronized void addSuccessListener(LottieListener listener) {
        if (val != null && val.value != null) {
            listener.onResult(val.value);
        }
        successListeners.add(listener);
    }

    public final synchronized void addFailureListener(LottieListener listener) {
        if (val != null && val.exception != null) {
            listener.onResult(val.exception);
        }
        failureListeners.add(listener);
    }

    public final synchronized void removeFailureListener(LottieListener listener) {
        failureListeners.remove(listener);
    }

    /**
     * Works on a copy so listeners may remove themselves during the callback; with no failure
     * listeners the error is only logged.
     */
    public final synchronized void notifyFailure(Throwable error) {
        ArrayList<LottieListener> listeners = new ArrayList<>(failureListeners);
        if (listeners.isEmpty()) {
            Logger.warning("Lottie encountered an error but no failure listener was added:", error);
            return;
        }

        for (LottieListener l : listeners) {
            l.onResult(error);
        }
    }

    /**
     * Only the first call sets the result; any later call throws IllegalStateException.
     */
    public final void setResult(LottieResult newResult) {
        if (val != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        val = newResult;
        // Deliver the result to the listeners on the main thread
        mainHandler.post(() -> {
            if (val != null) {
                LottieResult result = val;
                if (result.value != null) {
                    synchronized (this) {
                        // Iterates over a copy so a listener that adds or removes listeners on
                        // this same thread avoids ConcurrentModificationException.
                        for (LottieListener l : new ArrayList<>(successListeners)) {
                            l.onResult(result.value);
                        }
                    }
                } else {
                    notifyFailure(result.exception);
                }
            }
        });
    }
}
